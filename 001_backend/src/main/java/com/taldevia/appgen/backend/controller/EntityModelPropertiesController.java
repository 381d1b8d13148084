/*
 * Serves REST endpoints under /api/entitymodelproperties for the records attached to an entity:
 * make a blank one, fetch one by id, list those under a parent entity, save one and delete one.
 * The BackEndModel singleton handles creating, fetching, saving and deleting single records. The
 * injected EntityModelPropertiesService handles the lookup before a delete and the query by
 * parent. Listing by parent first resolves the parent through EntityService and throws an
 * Exception quoting the id when it is missing. The modelEntity field comes from the Model
 * singleton at construction and supplies the type name for fetches and status messages.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.EntityModelPropertiesEntity;
import com.taldevia.appgen.backend.service.EntityModelPropertiesService;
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
 * The EntityModelPropertiesController class.
 * Use spring to exposed this class in a REST webservices.
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class EntityModelPropertiesController extends BackendController<EntityModelPropertiesEntity, Integer> {

    /**
     * Resolved from the Model singleton while Spring builds the bean, so the model must define
     * "entityModelProperties" beforehand. Its name is the fetch key and the opening word of the
     * status messages.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("entityModelProperties");

    /**
     * Injected by bean name, so the name must match the registered service bean. This service
     * serves the remove lookup and the query by parent entity.
     */
    @Resource(name = "EntityModelPropertiesService")
    private EntityModelPropertiesService service;

    /**
     * Turns the parent entity id from the path into an EntityEntity that the children query needs.
     */
    @Resource(name = "EntityService")
    private EntityService parentEntity_entityService;

    /**
     * Builds a new instance of the EntityModelPropertiesController class.
     *
     * @throws Exception if an exception occured.
     */
    public EntityModelPropertiesController() throws Exception {

    }

    /**
     * Create a entityModelProperties
     *
     * @return The entityModelProperties.
     */
    @Override
    @ApiOperation(value = "Create a entityModelProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitymodelproperties/new", method = RequestMethod.GET)
    public EntityModelPropertiesEntity create() throws Exception {
        // The blank instance is produced by the generic model from its type key and sent back
        // unchanged.
        EntityModelPropertiesEntity aData = (EntityModelPropertiesEntity) BackEndModel.getInstance().createEntity("entityModelProperties");
        return aData;
    }

    /**
     * Retrieve a entityModelProperties from id
     *
     * @param anId The id.
     *
     * @return The entityModelProperties retrieve from the id.
     */
    @Override
    @ApiOperation(value = "Retrieve a entityModelProperties from id")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitymodelproperties/{id}", method = RequestMethod.GET)
    public EntityModelPropertiesEntity get(@PathVariable("id") Integer anId) throws Exception {
        // The result of the fetch by type name and id is cast. A different type registered under
        // this name would raise ClassCastException.
        return (EntityModelPropertiesEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }

    /**
     * Retrieve all entityModelPropertiess from parentEntity
     *
     * @param aParentId The parent id.
     *
     * @return The entityModelPropertiess retrieve from parentId.
     */
    @ApiOperation(value = "Retrieve all entityModelPropertiess from parentEntity")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitymodelproperties/all/parententity/{parentId}", method = RequestMethod.GET)
    public EntityList<EntityModelPropertiesEntity> getAllFromParentEntity(@PathVariable("parentId") Integer aParentId) throws Exception {
        // The parent is resolved first. For example, parentId 30 with no matching entity throws
        // "Unknown data of type(entity) from id(30)" and no child query runs.
        Optional<EntityEntity> anOptionalParent = parentEntity_entityService.findById(aParentId);
        // A null Optional, an empty one and a null value inside it each throw the same message.
        if (anOptionalParent != null) {
            if (anOptionalParent.isPresent()) {
                EntityEntity aParent = anOptionalParent.get();
                if (aParent != null) {
                    // The service's children of this parent are wrapped in the EntityList type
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
     * Add a entityModelProperties
     *
     * @param aData The entityModelProperties to add.
     *
     * @return The response status holding the id of the added entityModelProperties.
     */
    @Override
    @ApiOperation(value = "Add a entityModelProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitymodelproperties/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody EntityModelPropertiesEntity aData) throws Exception {
        // The parameter is reassigned because the id reported next must come from the instance
        // returned by the save.
        aData = (EntityModelPropertiesEntity) BackEndModel.getInstance().saveEntity(aData);

        Map<String, String> aResponseStatusValues = new HashMap<>();
        // The id is stored as text under "id". For a saved id of 3 the map is {"id": "3"}.
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));

        // The status message is the model type name followed by " added".
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a entityModelProperties
     *
     * @param anId The entityModelProperties id to remove.
     *
     * @throws Exception if an exception occurred.
     * @return @See WSResponseStatus class
     */
    @Override
    @ApiOperation(value = "Remove a entityModelProperties")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/entitymodelproperties/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // The lookup comes first, so an unknown id throws before anything reaches the delete call.
        Optional<EntityModelPropertiesEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                EntityModelPropertiesEntity aData = anOptionalData.get();
                if (aData != null) {
                    // The loaded object, rather than the bare id, is passed to the generic model
                    // for deletion.
                    BackEndModel.getInstance().deleteEntity(aData);

                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    // The reported id is read from the deleted object. DELETE
                    // /api/entitymodelproperties/remove/6 answers with {"id": "6"} and a message
                    // ending in " removed".
                    aResponseStatusValues.put("id", String.valueOf(aData.getId()));

                    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
                }
                else {
                    // Every missing-record case gives this same text, naming the model type and
                    // the requested id.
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
