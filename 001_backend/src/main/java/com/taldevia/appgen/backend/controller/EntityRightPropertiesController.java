/*
 * Serves REST endpoints under /api/entityrightproperties to create a blank entity-right-properties
 * record, fetch one by id, list those attached to a parent entity, save one and delete one.
 * Creation, lookup by id, saving and deleting go through the BackEndModel singleton, keyed by the
 * model entity resolved in the field initializer. Listing by parent and the existence check before
 * a delete go through the two injected services. Every failure is raised as a plain Exception, so
 * how it becomes an HTTP response is decided by the application's exception handling.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.EntityRightPropertiesEntity;
import com.taldevia.appgen.backend.service.EntityRightPropertiesService;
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
 * EntityRightProperties Controller
 **/
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class EntityRightPropertiesController extends BackendController<EntityRightPropertiesEntity, Integer> {
    
    /**
     * Resolved once per controller instance from the Model singleton. Its name labels every status
     * message and error text, and it selects the type in the lookup by id. Java requires every
     * constructor to declare any checked exception an instance initializer may throw, which is why
     * the constructor declares throws Exception.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("entityRightProperties");
    
    /**
     * Injected by bean name, not by type. Used to load a record before removal and to query
     * records by their parent.
     */
    @Resource(name = "EntityRightPropertiesService")
    private EntityRightPropertiesService service;

    /**
     * Service for the parent type. Used only to turn the parent id of the listing endpoint into a
     * loaded entity before the child query runs.
     */
    @Resource(name = "EntityService")
    private EntityService parentEntity_entityService;
    
    public EntityRightPropertiesController() throws Exception {
    }

    /**
     * Create a entityRightProperties
     * @return a entityRightProperties
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Create a entityRightProperties")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/entityrightproperties/new", method = RequestMethod.GET)
    public EntityRightPropertiesEntity create() throws Exception {
        // Delegates to the model with the literal key "entityRightProperties". The cast succeeds
        // only if the model maps that key to this entity class; otherwise a ClassCastException is
        // thrown.
        EntityRightPropertiesEntity aData = (EntityRightPropertiesEntity) BackEndModel.getInstance().createEntity("entityRightProperties");
        return aData;
    }
    
    /**
     * Retrieve a entityRightProperties from id
     * @param anId an id
     * @return a entityRightProperties
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Retrieve a entityRightProperties from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/entityrightproperties/{id}", method = RequestMethod.GET)
    public EntityRightPropertiesEntity get(@PathVariable("id") Integer anId) throws Exception {
        // Uses the model entity's name rather than the literal key. What happens for an unknown id
        // is left to BackEndModel.getEntity, whereas remove checks existence itself.
        return (EntityRightPropertiesEntity) BackEndModel.getInstance().getEntity(this.modelEntity.getName(), anId);
    }

    /**
     * Retrieve all entityRightPropertiess from parentEntity
     * @param aParentId a parent id
     * @return all entityRightPropertiess
     * @throws Exception
     */
    @ApiOperation(value = "Retrieve all entityRightPropertiess from parentEntity")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/entityrightproperties/all/parententity/{parentId}", method = RequestMethod.GET)
    public EntityList<EntityRightPropertiesEntity> getAllFromParentEntity(@PathVariable("parentId") Integer aParentId) throws Exception {
        // Example: GET /api/entityrightproperties/all/parententity/7 calls findById(7) on the
        // parent entity service.
        Optional<EntityEntity> anOptionalParent = this.parentEntity_entityService.findById(aParentId);
        // A null Optional and an empty one are handled alike: both end in the exception below, so
        // an unknown parent id never reaches the child query.
        if (anOptionalParent != null && anOptionalParent.isPresent()) {
            EntityEntity aParent = anOptionalParent.get();
            if (aParent != null) {
                // The child query receives the loaded parent object, not its id. Whatever the
                // service returns is wrapped in an EntityList to form the response body.
                return new EntityList<EntityRightPropertiesEntity>(this.service.findByParentEntity(aParent));
            }
            else {
                throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
            }
        }
        else {
            // The type text is the fixed word "entity", naming the parent type, so for id 7 the
            // message reads "Unknown data of type(entity) from id(7)".
            throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
        }
    }
    
    /**
     * Add a entityRightProperties
     * @param aData a entityRightProperties
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Add a entityRightProperties")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/entityrightproperties/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody EntityRightPropertiesEntity aData) throws Exception {
        // The object returned by saveEntity replaces the request body, so the id reported below is
        // the one the stored entity carries after saving.
        aData = (EntityRightPropertiesEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<String, String>();
        // String.valueOf turns the id into text, so a saved id of 42 gives the pair "id" → "42".
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        // The message is the model entity's name followed by " added". WSResponseStatus builds the
        // response from that message and the id map.
        return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a entityRightProperties
     * @param anId an id
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Remove a entityRightProperties")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/entityrightproperties/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // Existence is checked through the service before anything is deleted, so an unknown id
        // raises the exception below instead of reaching deleteEntity.
        Optional<EntityRightPropertiesEntity> anOptionalData = this.service.findById(anId);
        if (anOptionalData != null && anOptionalData.isPresent()) {
            EntityRightPropertiesEntity aData = anOptionalData.get();
            if (aData != null) {
                // Deletion goes through the model, not the service, in the same way that add saves
                // through the model.
                BackEndModel.getInstance().deleteEntity(aData);
                Map<String, String> aResponseStatusValues = new HashMap<String, String>();
                // The id is read from the loaded object after the delete call, so the response
                // echoes the removed record's id.
                aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " removed", aResponseStatusValues);
            }
            else {
                throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
            }
        }
        else {
            // The absent case and the null case produce the same message, built from the model
            // entity's name and the requested id.
            throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
        }
    }
}
