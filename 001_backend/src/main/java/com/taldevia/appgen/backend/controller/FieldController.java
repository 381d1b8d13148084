/*
 * Serves REST endpoints under /api/field to create, read, list, add and remove field records, each
 * attached to a parent entity record. The BackEndModel singleton performs creation, lookup by id,
 * saving and deletion, keyed by the model entity held in a field. The entity service resolves a
 * parent id before the field service returns that parent's fields. Missing records are reported by
 * throwing a plain Exception built from the type and the id.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.service.EntityService;
import com.taldevia.appgen.backend.service.FieldService;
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
 * Field Controller
 **/
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class FieldController extends BackendController<FieldEntity, Integer> {
    
    /**
     * Obtained once per instance from the Model singleton. Its name drives the lookup by id and
     * the text of every response and error message. Since an instance initializer may only throw
     * checked exceptions that every constructor declares, the constructor declares throws
     * Exception.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("field");
    
    /**
     * Named field service. remove uses it to load the record, and the listing uses it to find
     * fields by parent entity.
     */
    @Resource(name = "FieldService")
    private FieldService service;

    /**
     * Used only to load the parent entity for the listing endpoint.
     */
    @Resource(name = "EntityService")
    private EntityService parentEntity_entityService;
    
    public FieldController() throws Exception {
    }

    /**
     * Create a field
     * @return a field
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Create a field")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/field/new", method = RequestMethod.GET)
    public FieldEntity create() throws Exception {
        // The literal key "field" must map to FieldEntity in the model; any other class makes the
        // cast throw ClassCastException.
        FieldEntity aData = (FieldEntity) BackEndModel.getInstance().createEntity("field");
        return aData;
    }
    
    /**
     * Retrieve a field from id
     * @param anId an id
     * @return a field
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Retrieve a field from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/field/{id}", method = RequestMethod.GET)
    public FieldEntity get(@PathVariable("id") Integer anId) throws Exception {
        // The unknown-id outcome comes from BackEndModel.getEntity; this method adds no check of
        // its own.
        return (FieldEntity) BackEndModel.getInstance().getEntity(this.modelEntity.getName(), anId);
    }

    /**
     * Retrieve all fields from parentEntity
     * @param aParentId a parent id
     * @return all fields
     * @throws Exception
     */
    @ApiOperation(value = "Retrieve all fields from parentEntity")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/field/all/parententity/{parentId}", method = RequestMethod.GET)
    public EntityList<FieldEntity> getAllFromParentEntity(@PathVariable("parentId") Integer aParentId) throws Exception {
        // Example: GET /api/field/all/parententity/5 calls findById(5) on the entity service.
        Optional<EntityEntity> anOptionalParent = this.parentEntity_entityService.findById(aParentId);
        // Both a null and an empty Optional reach the same exception, so an unknown parent never
        // triggers the field query.
        if (anOptionalParent != null && anOptionalParent.isPresent()) {
            EntityEntity aParent = anOptionalParent.get();
            if (aParent != null) {
                // The field query is given the loaded parent object. Its result is wrapped in an
                // EntityList as the body.
                return new EntityList<FieldEntity>(this.service.findByParentEntity(aParent));
            }
            else {
                throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
            }
        }
        else {
            // For parent id 5 this gives "Unknown data of type(entity) from id(5)". The type word
            // is fixed text naming the parent.
            throw new Exception("Unknown data of type(entity) from id(" + aParentId + ")");
        }
    }
    
    /**
     * Add a field
     * @param aData a field
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Add a field")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/field/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody FieldEntity aData) throws Exception {
        // Keeps the object returned by saveEntity, so the reported id belongs to the stored field.
        aData = (FieldEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<String, String>();
        // The id is stored as text under "id"; for example 21 becomes "21".
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        // Built from the model entity's name and the word added, together with the id map.
        return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a field
     * @param anId an id
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Remove a field")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/field/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // The lookup comes before any deletion, so an unknown id throws below and deleteEntity is
        // never reached.
        Optional<FieldEntity> anOptionalData = this.service.findById(anId);
        if (anOptionalData != null && anOptionalData.isPresent()) {
            FieldEntity aData = anOptionalData.get();
            if (aData != null) {
                // The model, not the field service, performs the delete.
                BackEndModel.getInstance().deleteEntity(aData);
                Map<String, String> aResponseStatusValues = new HashMap<String, String>();
                // The id is read from the object loaded before deletion.
                aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " removed", aResponseStatusValues);
            }
            else {
                throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
            }
        }
        else {
            // Same message as the null branch, naming the model entity and the requested id.
            throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
        }
    }
}
