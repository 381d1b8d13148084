/*
 * Serves REST endpoints under /api/entity for entity records: make a blank one, fetch one by id,
 * list those under an application, save one, delete one, and find one by application and name.
 * Creating, fetching, saving and deleting single records go through the BackEndModel singleton.
 * The id lookup before a delete and the parent-scoped queries go through the injected
 * EntityService and ApplicationService beans. The modelEntity field is resolved from the Model
 * singleton when Spring builds the controller, and it supplies the type name for fetches and
 * status messages. Both parent-scoped endpoints resolve the application id first and throw an
 * Exception quoting that id when no application is found, so no child query runs against a missing
 * parent.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
import com.taldevia.appgen.backend.service.EntityService;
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
 * The EntityController class.
 * Use spring to exposed this class in a REST webservices.
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class EntityController extends BackendController<EntityEntity, Integer> {

    /**
     * Resolved once per controller instance from the Model singleton as Spring constructs the
     * bean, so the model must already define the "entity" type at that point. Its name is the key
     * for the get lookup and the first word of the add and remove status messages.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("entity");

    /**
     * Injected by bean name, so this string must match the name the service bean is registered
     * under. This service handles the existence check in remove and the queries for children of an
     * application.
     */
    @Resource(name = "EntityService")
    private EntityService service;

    /**
     * Turns the application id in a path into an ApplicationEntity, which the parent-scoped
     * endpoints need before they can query children.
     */
    @Resource(name = "ApplicationService")
    private ApplicationService parentApplication_applicationService;

    /**
     * Builds a new instance of the EntityController class.
     *
     * @throws Exception if an exception occured.
     */
    public EntityController() throws Exception {

    }

    /**
     * Create a entity
     *
     * @return The entity.
     */
    @Override
    @ApiOperation(value = "Create a entity")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entity/new", method = RequestMethod.GET)
    public EntityEntity create() throws Exception {
        // The instance comes from the generic model by its type key, not from EntityService, and
        // goes back to the client unchanged.
        EntityEntity aData = (EntityEntity) BackEndModel.getInstance().createEntity("entity");
        return aData;
    }

    /**
     * Retrieve a entity from id
     *
     * @param anId The id.
     *
     * @return The entity retrieve from the id.
     */
    @Override
    @ApiOperation(value = "Retrieve a entity from id")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entity/{id}", method = RequestMethod.GET)
    public EntityEntity get(@PathVariable("id") Integer anId) throws Exception {
        // Fetches through the generic model by type name and id, then casts the result. If the
        // model returned another type for this name, the cast would fail with a
        // ClassCastException.
        return (EntityEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }

    /**
     * Retrieve all entitys from parentApplication
     *
     * @param aParentId The parent id.
     *
     * @return The entitys retrieve from parentId.
     */
    @ApiOperation(value = "Retrieve all entitys from parentApplication")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entity/all/parentapplication/{parentId}", method = RequestMethod.GET)
    public EntityList<EntityEntity> getAllFromParentApplication(@PathVariable("parentId") Integer aParentId) throws Exception {
        // The parent is resolved first. For example, parentId 7 with no matching application ends
        // in the exception "Unknown data of type(application) from id(7)", and the child query
        // never runs.
        Optional<ApplicationEntity> anOptionalParent = parentApplication_applicationService.findById(aParentId);
        // A null Optional, an empty Optional and a null value inside it all lead to the same
        // exception text, so a caller sees one failure for all three cases.
        if (anOptionalParent != null) {
            if (anOptionalParent.isPresent()) {
                ApplicationEntity aParent = anOptionalParent.get();
                if (aParent != null) {
                    // The service's result for this application is wrapped in EntityList, the
                    // wrapper type this endpoint returns.
                    return new EntityList<>(service.findByParentApplication(aParent));
                }
                else {
                    throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
                }
            }
            else {
                throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
            }
        }
        else {
            throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
        }
    }

    /**
     * Add a entity
     *
     * @param aData The entity to add.
     *
     * @return The response status holding the id of the added entity.
     */
    @Override
    @ApiOperation(value = "Add a entity")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entity/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody EntityEntity aData) throws Exception {
        // The result of the save is reassigned because the id reported below is read from the
        // returned instance, not from the posted body.
        aData = (EntityEntity) BackEndModel.getInstance().saveEntity(aData);

        Map<String, String> aResponseStatusValues = new HashMap<>();
        // The id goes into the response as a string under the key "id". For a saved id of 42 the
        // map is {"id": "42"}.
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));

        // The message is the model type name followed by " added". For a model named "entity" it
        // reads "entity added".
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a entity
     *
     * @param anId The entity id to remove.
     *
     * @throws Exception if an exception occurred.
     * @return @See WSResponseStatus class
     */
    @Override
    @ApiOperation(value = "Remove a entity")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entity/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // The record is loaded through the service first, so an unknown id raises an exception
        // instead of reaching the delete call.
        Optional<EntityEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                EntityEntity aData = anOptionalData.get();
                if (aData != null) {
                    // The generic model is given the loaded object, not the bare id.
                    BackEndModel.getInstance().deleteEntity(aData);

                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    // The id is read from the object that was just deleted. A DELETE on
                    // /api/entity/remove/5 therefore answers with {"id": "5"} and the message
                    // "<type name> removed".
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
        }
    }

    /**
     * Retrieve a entity from ParentApplication and Name
     *
     * @param aParentApplicationId The ParentApplication id.
     * @param aName The Name.
     *
     * @return The entity retrieve from ParentApplication and Name
     */
    @ApiOperation(value = "Retrieve a entity from ParentApplication and Name")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entity/parentapplication/name/{parentApplication-value}/{name-value}", method = RequestMethod.GET)
    public EntityEntity findByParentApplicationAndName(@PathVariable("parentApplication-value") Integer aParentApplicationId, @PathVariable("name-value") String aName) throws Exception {
        Optional<ApplicationEntity> aParentApplicationOptional = parentApplication_applicationService.findById(aParentApplicationId);
        // An unknown application id throws before the name lookup runs. For example, GET
        // /api/entity/parentapplication/name/3/customer with no application 3 fails with a message
        // quoting id 3.
        if (!aParentApplicationOptional.isPresent()) {
            throw new Exception("Unknown data of type(application) width id(" + aParentApplicationId + ")");
        }
        // The name is matched only within the given application. The hyphenated placeholders in
        // the mapping must stay identical to the @PathVariable names, or Spring cannot bind the
        // arguments.
        return service.findByParentApplicationAndName(aParentApplicationOptional.get(), aName);
    }
}
