/*
 * Serves REST endpoints under /api/expectedparameter to create, read, list, add and remove
 * expected parameters, each of which belongs to a parent view. Creating, reading by id, saving and
 * deleting use the BackEndModel singleton, identified by the model entity kept in a field. Listing
 * first turns the parent view id into an entity through the view service, then asks the expected
 * parameter service for that view's children. Lookups that find nothing throw a plain Exception
 * naming the type and the id.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ExpectedParameterEntity;
import com.taldevia.appgen.backend.domain.ViewEntity;
import com.taldevia.appgen.backend.service.ExpectedParameterService;
import com.taldevia.appgen.backend.service.ViewService;
import com.taldevia.applicationbackend.controller.BackendController;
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

/**
 * ExpectedParameter Controller
 **/
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class ExpectedParameterController extends BackendController<ExpectedParameterEntity, Integer> {
    
    /**
     * Fetched once per instance from the Model singleton. Its name selects the type for the lookup
     * by id and prefixes the add, remove and error messages. Java lets an instance initializer
     * throw a checked exception only if every constructor declares it, hence throws Exception on
     * the constructor.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("expectedParameter");
    
    /**
     * Resolved by the bean name "ExpectedParameterService". remove uses it for the existence
     * check, and the listing uses it for the query by view.
     */
    @Resource(name = "ExpectedParameterService")
    private ExpectedParameterService service;

    /**
     * Parent-side service. Its only use is resolving the view id in the listing endpoint.
     */
    @Resource(name = "ViewService")
    private ViewService parentView_viewService;
    
    public ExpectedParameterController() throws Exception {
    }

    /**
     * Create a expectedParameter
     * @return a expectedParameter
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Create a expectedParameter")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/expectedparameter/new", method = RequestMethod.GET)
    public ExpectedParameterEntity create() throws Exception {
        // Looks the type up by the literal "expectedParameter". If the model maps that key to
        // another class, the cast fails with ClassCastException.
        ExpectedParameterEntity aData = (ExpectedParameterEntity) BackEndModel.getInstance().createEntity("expectedParameter");
        return aData;
    }
    
    /**
     * Retrieve a expectedParameter from id
     * @param anId an id
     * @return a expectedParameter
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Retrieve a expectedParameter from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/expectedparameter/{id}", method = RequestMethod.GET)
    public ExpectedParameterEntity get(@PathVariable("id") Integer anId) throws Exception {
        // Relies on BackEndModel.getEntity for the unknown-id case; no Optional or null check is
        // made here.
        return (ExpectedParameterEntity) BackEndModel.getInstance().getEntity(this.modelEntity.getName(), anId);
    }

    /**
     * Retrieve all expectedParameters from parentView
     * @param aParentId a parent id
     * @return all expectedParameters
     * @throws Exception
     */
    @ApiOperation(value = "Retrieve all expectedParameters from parentView")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/expectedparameter/all/parentview/{parentId}", method = RequestMethod.GET)
    public EntityList<ExpectedParameterEntity> getAllFromParentView(@PathVariable("parentId") Integer aParentId) throws Exception {
        // Example: GET /api/expectedparameter/all/parentview/12 loads view 12 through the view
        // service.
        Optional<ViewEntity> anOptionalParent = this.parentView_viewService.findById(aParentId);
        // The null check and the isPresent check lead to one shared failure, so only an existing
        // view reaches the child query.
        if (anOptionalParent != null && anOptionalParent.isPresent()) {
            ViewEntity aParent = anOptionalParent.get();
            if (aParent != null) {
                // The query takes the ViewEntity object, not the raw id. Its result becomes the
                // body inside an EntityList.
                return new EntityList<ExpectedParameterEntity>(this.service.findByParentView(aParent));
            }
            else {
                throw new Exception("Unknown data of type(view) from id(" + aParentId + ")");
            }
        }
        else {
            // For view 12 the message reads "Unknown data of type(view) from id(12)". The word
            // view is fixed text naming the parent type.
            throw new Exception("Unknown data of type(view) from id(" + aParentId + ")");
        }
    }
    
    /**
     * Add a expectedParameter
     * @param aData a expectedParameter
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Add a expectedParameter")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/expectedparameter/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody ExpectedParameterEntity aData) throws Exception {
        // The stored entity returned by the model replaces the posted one, so the id below comes
        // from the saved record.
        aData = (ExpectedParameterEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<String, String>();
        // String.valueOf converts the id for the map, so id 8 is sent as "8".
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        // The message combines the model entity's name with " added"; WSResponseStatus turns it
        // and the map into the response.
        return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a expectedParameter
     * @param anId an id
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Remove a expectedParameter")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/expectedparameter/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // Checks existence through the service first, so deleteEntity only ever receives a record
        // that was found.
        Optional<ExpectedParameterEntity> anOptionalData = this.service.findById(anId);
        if (anOptionalData != null && anOptionalData.isPresent()) {
            ExpectedParameterEntity aData = anOptionalData.get();
            if (aData != null) {
                // Deletion is done by the model, consistent with add saving through the model.
                BackEndModel.getInstance().deleteEntity(aData);
                Map<String, String> aResponseStatusValues = new HashMap<String, String>();
                // Taken from the loaded object, so the echoed id is that of the record just
                // removed.
                aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " removed", aResponseStatusValues);
            }
            else {
                throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
            }
        }
        else {
            // Shares its message with the null branch: the model entity's name and the requested
            // id.
            throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
        }
    }
}
