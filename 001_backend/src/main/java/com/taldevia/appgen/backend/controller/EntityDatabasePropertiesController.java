/*
 * Serves REST endpoints under /api/entitydatabaseproperties for the records attached to an entity:
 * make a blank one, fetch one by id, list those under a parent entity, save one and delete one.
 * Creating, fetching, saving and deleting single records go through the BackEndModel singleton.
 * The existence check before a delete and the query by parent go through the injected
 * EntityDatabasePropertiesService. The parent entity is first resolved through EntityService, and
 * an Exception quoting the id is thrown when it is not found. The modelEntity field is resolved
 * from the Model singleton when the controller is built, and it gives the type name used for
 * fetches and status messages.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.EntityDatabasePropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.service.EntityDatabasePropertiesService;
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
 * The EntityDatabasePropertiesController class.
 * Use spring to exposed this class in a REST webservices.
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class EntityDatabasePropertiesController extends BackendController<EntityDatabasePropertiesEntity, Integer> {

    /**
     * Looked up in the Model singleton as Spring constructs the bean, so the model must define
     * "entityDatabaseProperties" by then. Its name is the fetch key and the first word of the
     * status messages.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("entityDatabaseProperties");

    /**
     * Injected by bean name, so the name must match the registered service bean. This service
     * serves the remove lookup and the query by parent entity.
     */
    @Resource(name = "EntityDatabasePropertiesService")
    private EntityDatabasePropertiesService service;

    /**
     * Resolves the parent entity id from the path into an EntityEntity before any query for
     * children.
     */
    @Resource(name = "EntityService")
    private EntityService parentEntity_entityService;

    /**
     * Builds a new instance of the EntityDatabasePropertiesController class.
     *
     * @throws Exception if an exception occured.
     */
    public EntityDatabasePropertiesController() throws Exception {

    }

    /**
     * Create a entityDatabaseProperties
     *
     * @return The entityDatabaseProperties.
     */
    @Override
    @ApiOperation(value = "Create a entityDatabaseProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydatabaseproperties/new", method = RequestMethod.GET)
    public EntityDatabasePropertiesEntity create() throws Exception {
        // A blank instance is taken from the generic model by its type key and returned to the
        // client unchanged.
        EntityDatabasePropertiesEntity aData = (EntityDatabasePropertiesEntity) BackEndModel.getInstance().createEntity("entityDatabaseProperties");
        return aData;
    }

    /**
     * Retrieve a entityDatabaseProperties from id
     *
     * @param anId The id.
     *
     * @return The entityDatabaseProperties retrieve from the id.
     */
    @Override
    @ApiOperation(value = "Retrieve a entityDatabaseProperties from id")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydatabaseproperties/{id}", method = RequestMethod.GET)
    public EntityDatabasePropertiesEntity get(@PathVariable("id") Integer anId) throws Exception {
        // Fetched by type name and id, then cast. Another type under this name would make the cast
        // throw a ClassCastException.
        return (EntityDatabasePropertiesEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }

    /**
     * Retrieve all entityDatabasePropertiess from parentEntity
     *
     * @param aParentId The parent id.
     *
     * @return The entityDatabasePropertiess retrieve from parentId.
     */
    @ApiOperation(value = "Retrieve all entityDatabasePropertiess from parentEntity")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydatabaseproperties/all/parententity/{parentId}", method = RequestMethod.GET)
    public EntityList<EntityDatabasePropertiesEntity> getAllFromParentEntity(@PathVariable("parentId") Integer aParentId) throws Exception {
        // The parent must exist first. For example, parentId 12 with no matching entity throws
        // "Unknown data of type(entity) from id(12)" without querying children.
        Optional<EntityEntity> anOptionalParent = parentEntity_entityService.findById(aParentId);
        // A null Optional, an empty one and a null value inside it produce the same message, so
        // all three look alike to the client.
        if (anOptionalParent != null) {
            if (anOptionalParent.isPresent()) {
                EntityEntity aParent = anOptionalParent.get();
                if (aParent != null) {
                    // The children of the resolved parent are wrapped in the EntityList type
                    // returned to the caller.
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
     * Add a entityDatabaseProperties
     *
     * @param aData The entityDatabaseProperties to add.
     *
     * @return The response status holding the id of the added entityDatabaseProperties.
     */
    @Override
    @ApiOperation(value = "Add a entityDatabaseProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydatabaseproperties/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody EntityDatabasePropertiesEntity aData) throws Exception {
        // The id reported below comes from the instance returned by the save, which is why the
        // parameter is reassigned.
        aData = (EntityDatabasePropertiesEntity) BackEndModel.getInstance().saveEntity(aData);

        Map<String, String> aResponseStatusValues = new HashMap<>();
        // The id is stored as text under "id". A saved id of 9 yields {"id": "9"}.
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));

        // The message is the model type name plus " added".
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a entityDatabaseProperties
     *
     * @param anId The entityDatabaseProperties id to remove.
     *
     * @throws Exception if an exception occurred.
     * @return @See WSResponseStatus class
     */
    @Override
    @ApiOperation(value = "Remove a entityDatabaseProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitydatabaseproperties/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // The existing record is looked up first, so an id with no record throws before anything
        // is deleted.
        Optional<EntityDatabasePropertiesEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                EntityDatabasePropertiesEntity aData = anOptionalData.get();
                if (aData != null) {
                    // The loaded object, not the raw id, is handed to the generic model for
                    // deletion.
                    BackEndModel.getInstance().deleteEntity(aData);

                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    // The id comes from the deleted object. DELETE
                    // /api/entitydatabaseproperties/remove/4 answers with {"id": "4"} and a
                    // message ending in " removed".
                    aResponseStatusValues.put("id", String.valueOf(aData.getId()));

                    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
                }
                else {
                    // All three missing-record cases give this same text, which names the model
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
