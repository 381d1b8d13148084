/*
 * Serves REST endpoints under /api/application for applications that belong to a user, and scopes
 * every read and write to the owner returned by getOwner(). New and saved entities get the caller
 * as owner, and lists and name lookups query by that owner. Reads by id, overwrites and deletes
 * first compare the stored owner through isOwnedByCaller. Persistence goes through the
 * BackEndModel singleton, and queries go through the injected ApplicationService.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
import com.taldevia.applicationbackend.controller.BackendOwnedController;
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
public class ApplicationController extends BackendOwnedController<ApplicationEntity, Integer, UserEntity> {

    /**
     * Its getName() is the type key for getEntity lookups and the prefix of response and error
     * messages.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("application");

    @Resource(name = "ApplicationService")
    private ApplicationService service;

    public ApplicationController() throws Exception{}

    @Override
    @ApiOperation(value = "Create a application")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/application/new", method = RequestMethod.GET)
    public ApplicationEntity create() throws Exception{
        ApplicationEntity aData = (ApplicationEntity) BackEndModel.getInstance().createEntity("application");
        // The blank entity is pre-assigned to the caller; add sets the owner again before saving.
        aData.setOwner(getOwner());
        return aData;
    }

    
    @Override
    @ApiOperation(value = "Retrieve a application from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/application/{id}", method = RequestMethod.GET)
    public ApplicationEntity get(@PathVariable("id") Integer anId) throws Exception {
        ApplicationEntity aData = (ApplicationEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
        // A record owned by another user is answered with null, the same as a missing id, not with
        // an exception.
        return aData != null && isOwnedByCaller(aData) ? aData : null;
    }
    /**
     * Lists only the caller's applications; /application/all is a literal path, which Spring
     * matches ahead of the /application/{id} template.
     */
    @ApiOperation(value = "Retrieve all applications")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/application/all", method = RequestMethod.GET)
    public EntityList<ApplicationEntity> getAll() throws Exception{
        return new EntityList(service.findByOwner((UserEntity) getOwner()));
    }

    @Override
    @ApiOperation(value = "Add a application")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/application/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody ApplicationEntity aData) throws Exception {
        // When the body carries an id, the stored record is loaded first; a body without an id
        // skips the check and goes straight to saving. If caller 5 posts id 12 stored with owner
        // 9, isOwnedByCaller fails and the same "Unknown data" error as for a missing record is
        // thrown.
        ApplicationEntity aStored = aData.getId() != null ? (ApplicationEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), aData.getId()) : null;
        if (aStored != null && !isOwnedByCaller(aStored)) {
            throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + aData.getId() + ")");
        }
        // The owner is always overwritten with the caller, so any owner sent in the body is
        // ignored; an id with no stored record is also saved under the caller.
        aData.setOwner(getOwner());
        aData = (ApplicationEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<>();
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    @Override
    @ApiOperation(value = "Remove a application")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/application/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        Optional<ApplicationEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                ApplicationEntity aData = anOptionalData.get();
                // Ownership is folded into the null check, so a record owned by another user leads
                // to the same exception as an absent one.
                if (aData != null && isOwnedByCaller(aData)) {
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



    @ApiOperation(value = "Retrieve a application from Name")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = {"/application/name/{name-value}"}, method = RequestMethod.GET)
    public ApplicationEntity findByName(@PathVariable("name-value") String aName) throws Exception{
        // Searches by owner and name together, so only the caller's applications are candidates.
        return service.findByOwnerAndName((UserEntity) getOwner(),aName);    }

    /**
     * Compares owner ids with equals rather than comparing owner objects, so a separately loaded
     * copy of the caller's user still matches; a record with no owner never counts as the
     * caller's.
     */
    private boolean isOwnedByCaller(ApplicationEntity aData) {
        return aData.getOwner() != null && aData.getOwner().getId().equals(getOwner().getId());
    }

}
