/*
 * Serves REST endpoints under /api/entitydisplayproperties for the records attached to an entity:
 * make a blank one, fetch one by id, list those under a parent entity, save one and delete one.
 * Single-record creation, fetch, save and delete are delegated to the BackEndModel singleton. The
 * injected EntityDisplayPropertiesService performs the lookup before a delete and the query by
 * parent. The parent-scoped listing first resolves the parent through EntityService and throws an
 * Exception quoting the id when no entity matches. The modelEntity field is taken from the Model
 * singleton as the controller is built, and it provides the type name for fetches and for status
 * messages.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.EntityDisplayPropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.service.EntityDisplayPropertiesService;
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
 * The EntityDisplayPropertiesController class.
 * Use spring to exposed this class in a REST webservices.
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class EntityDisplayPropertiesController extends BackendController<EntityDisplayPropertiesEntity, Integer> {

    /**
     * Resolved from the Model singleton when Spring instantiates the controller, so
     * "entityDisplayProperties" must already be defined in the model. Its name keys the fetch and
     * starts each status message.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("entityDisplayProperties");

    /**
     * Injected by bean name, so the name must match the registered service bean. This service
     * handles the remove lookup and the query by parent entity.
     */
    @Resource(name = "EntityDisplayPropertiesService")
    private EntityDisplayPropertiesService service;

    /**
     * Resolves the parent entity id from the path into an EntityEntity before children are
     * queried.
     */
    @Resource(name = "EntityService")
    private EntityService parentEntity_entityService;

    /**
     * Builds a new instance of the EntityDisplayPropertiesController class.
     *
     * @throws Exception if an exception occured.
     */
    public EntityDisplayPropertiesController() throws Exception {

    }

    /**
     * Create a entityDisplayProperties
     *
     * @return The entityDisplayProperties.
     */
    @Override
    @ApiOperation(value = "Create a entityDisplayProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydisplayproperties/new", method = RequestMethod.GET)
    public EntityDisplayPropertiesEntity create() throws Exception {
        // A blank instance is created by the generic model from its type key and returned without
        // further changes.
        EntityDisplayPropertiesEntity aData = (EntityDisplayPropertiesEntity) BackEndModel.getInstance().createEntity("entityDisplayProperties");
        return aData;
    }

    /**
     * Retrieve a entityDisplayProperties from id
     *
     * @param anId The id.
     *
     * @return The entityDisplayProperties retrieve from the id.
     */
    @Override
    @ApiOperation(value = "Retrieve a entityDisplayProperties from id")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydisplayproperties/{id}", method = RequestMethod.GET)
    public EntityDisplayPropertiesEntity get(@PathVariable("id") Integer anId) throws Exception {
        // The generic model is queried by type name and id and the result is cast. If the model
        // returned another type under this name, the cast would throw ClassCastException.
        return (EntityDisplayPropertiesEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }

    /**
     * Retrieve all entityDisplayPropertiess from parentEntity
     *
     * @param aParentId The parent id.
     *
     * @return The entityDisplayPropertiess retrieve from parentId.
     */
    @ApiOperation(value = "Retrieve all entityDisplayPropertiess from parentEntity")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydisplayproperties/all/parententity/{parentId}", method = RequestMethod.GET)
    public EntityList<EntityDisplayPropertiesEntity> getAllFromParentEntity(@PathVariable("parentId") Integer aParentId) throws Exception {
        // The parent is checked before anything else. For example, parentId 20 with no matching
        // entity throws "Unknown data of type(entity) from id(20)" and the child query is skipped.
        Optional<EntityEntity> anOptionalParent = parentEntity_entityService.findById(aParentId);
        // A null Optional, an empty one and a null value inside it all throw the same message, so
        // the client cannot tell them apart.
        if (anOptionalParent != null) {
            if (anOptionalParent.isPresent()) {
                EntityEntity aParent = anOptionalParent.get();
                if (aParent != null) {
                    // The parent's children, as returned by the service, are wrapped in the
                    // EntityList type this endpoint returns.
                    return new EntityList<>(service.findByParentEntity(aParent));
                }
                else {
                    throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
                }
            }
            else {
                throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
            }
        }
        else {
            throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
        }
    }

    /**
     * Add a entityDisplayProperties
     *
     * @param aData The entityDisplayProperties to add.
     *
     * @return The response status holding the id of the added entityDisplayProperties.
     */
    @Override
    @ApiOperation(value = "Add a entityDisplayProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydisplayproperties/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody EntityDisplayPropertiesEntity aData) throws Exception {
        // The parameter is reassigned so that the id read next comes from the instance the save
        // returned.
        aData = (EntityDisplayPropertiesEntity) BackEndModel.getInstance().saveEntity(aData);

        Map<String, String> aResponseStatusValues = new HashMap<>();
        // The id is returned as a string under "id". For a saved id of 15 the map holds {"id":
        // "15"}.
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));

        // The status message is the model type name followed by " added".
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a entityDisplayProperties
     *
     * @param anId The entityDisplayProperties id to remove.
     *
     * @throws Exception if an exception occurred.
     * @return @See WSResponseStatus class
     */
    @Override
    @ApiOperation(value = "Remove a entityDisplayProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydisplayproperties/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // The record is loaded first, so an unknown id ends in an exception before deletion is
        // attempted.
        Optional<EntityDisplayPropertiesEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                EntityDisplayPropertiesEntity aData = anOptionalData.get();
                if (aData != null) {
                    // Deletion receives the loaded object through the generic model.
                    BackEndModel.getInstance().deleteEntity(aData);

                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    // The reported id is taken from the deleted object. DELETE
                    // /api/entitydisplayproperties/remove/8 answers with {"id": "8"} and a message
                    // ending in " removed".
                    aResponseStatusValues.put("id", String.valueOf(aData.getId()));

                    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
                }
                else {
                    // Each failed lookup case gives this identical text, which names the model
                    // type and the requested id.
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
}
