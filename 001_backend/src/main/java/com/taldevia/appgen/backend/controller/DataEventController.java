/*
 * Serves REST endpoints under /api/dataevent for data-event records, and each of its six handlers
 * first calls checkRequestUserAdmin before doing any work. Apart from that check, the handlers
 * follow the same create, read by id, list, save and delete flow as the other entity controllers
 * here. They add a lookup by a unique key string. Records are read and written through the
 * BackEndModel singleton and queried through the injected DataEventService.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.DataEventEntity;
import com.taldevia.appgen.backend.service.DataEventService;
import com.taldevia.applicationbackend.controller.BackendRootController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("unused")
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class DataEventController extends BackendRootController<DataEventEntity, Integer>  {

    /**
     * The model type is named "dataEvent" while the URL paths use lowercase "dataevent"; the model
     * name, not the path, goes into getEntity and the response messages.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("dataEvent");

    @Resource(name = "DataEventService")
    private DataEventService service;

    public DataEventController() throws Exception{}

    @Override
    @ApiOperation(value = "Create a dataEvent")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/dataevent/new", method = RequestMethod.GET)
    public DataEventEntity create() throws Exception{
        // Called before the entity is built, so the check comes before any model access; each
        // handler below keeps the same order.
        checkRequestUserAdmin();
        DataEventEntity aData = (DataEventEntity) BackEndModel.getInstance().createEntity("dataEvent");
        return aData;
    }

    
    @Override
    @ApiOperation(value = "Retrieve a dataEvent from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/dataevent/{id}", method = RequestMethod.GET)
    public DataEventEntity get(@PathVariable("id") Integer anId) throws Exception {
        checkRequestUserAdmin();
        // Whatever the model lookup yields for the id is cast and returned without a null check.
        return (DataEventEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }
    @ApiOperation(value = "Retrieve all dataEvents")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/dataevent/all", method = RequestMethod.GET)
    public EntityList<DataEventEntity> getAll() throws Exception{
        checkRequestUserAdmin();
        // Lists every data event with no owner filter; the literal /dataevent/all is matched ahead
        // of the /dataevent/{id} template.
        return new EntityList(service.findAll());
    }

    @Override
    @ApiOperation(value = "Add a dataEvent")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/dataevent/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody DataEventEntity aData) throws Exception {
        checkRequestUserAdmin();
        // The saved entity replaces the request body, so the reported id is the one it carries
        // after saveEntity.
        aData = (DataEventEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<>();
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    @Override
    @ApiOperation(value = "Remove a dataEvent")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/dataevent/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        checkRequestUserAdmin();
        // A missing id reaches one of the three else branches, and each throws the same exception
        // with the type name dataEvent and the requested id.
        Optional<DataEventEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                DataEventEntity aData = anOptionalData.get();
                if (aData != null) {
                    BackEndModel.getInstance().deleteEntity(aData);
                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
                }
                else {
                    throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
                }
            }
            else {
                throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
            }
        }
        else {
            throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
        }    }



    /**
     * Overloads get by parameter type; the extra key segment keeps /dataevent/key/{unique-value}
     * apart from /dataevent/{id}, so /dataevent/key/abc looks up the key abc.
     */
    @ApiOperation(value = "Retrieve a dataEvent from unique key")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = {"/dataevent/key/{unique-value}"}, method = RequestMethod.GET)
    public DataEventEntity get(@PathVariable("unique-value") String aKey) throws Exception{
        checkRequestUserAdmin();
        // The key string goes to the service unchanged, and the result is returned without a null
        // check.
        return service.findByKey(aKey);    }

}
