/*
 * Exposes REST endpoints under /api for field right properties records: build a new one, fetch one
 * by id, list those of a parent field, save one, and delete one. The BackEndModel singleton
 * performs creation, retrieval, saving and deletion. The injected services find a record by id
 * before it is removed and resolve the parent field before listing. The model entity resolved in
 * the constructor supplies the name used as the get key and in the add and remove messages. Ids
 * that do not resolve lead to a plain Exception.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.domain.FieldRightPropertiesEntity;
import com.taldevia.appgen.backend.service.FieldRightPropertiesService;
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
 * Implementation of FieldRightPropertiesController.
 */
@AnnotationGeneratedClass
@Controller @RestController @RequestMapping(value = "/api")
public class FieldRightPropertiesController extends BackendController<FieldRightPropertiesEntity, Integer>  {

    /**
     * Metadata fixed when the controller is built; its name is the key in get and the prefix of
     * the add and remove messages.
     */
    private final ModelEntity modelEntity;

    /**
     * Properties service obtained by bean name; it performs the id lookup before removal and the
     * query by parent field.
     */
    @Resource(name="FieldRightPropertiesService")
    private FieldRightPropertiesService service;

	/**
	 * Field service needed only to turn a parent id into a FieldEntity.
	 */
	@Resource(name="FieldService")
    private FieldService parentField_fieldService;

    /**
     * Any exception from the model lookup leaves the constructor, so the controller cannot exist
     * without resolved metadata.
     */
    public FieldRightPropertiesController() throws Exception {
        this.modelEntity = Model.getInstance().getEntity("fieldRightProperties");
    }

	/* Create */
    @Override
    @ApiOperation(value = "Create a fieldRightProperties")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(value = "/fieldrightproperties/new", method = RequestMethod.GET)
    public FieldRightPropertiesEntity create() throws Exception {
        // Passes the literal entity name, not modelEntity's name; the result is cast and returned
        // without this method saving it.
        FieldRightPropertiesEntity aData = (FieldRightPropertiesEntity) BackEndModel.getInstance().createEntity("fieldRightProperties");
        return aData;
    }

	/* Get */
	@Override
	@ApiOperation(value = "Retrieve a fieldRightProperties from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "")})
	@RequestMapping(value = "/fieldrightproperties/{id}", method = RequestMethod.GET)
	public FieldRightPropertiesEntity get(@PathVariable("id") Integer anId) throws Exception {
        // Spring's preference for the literal /new path over {id} keeps "new" from reaching this
        // method; the cast relies on the model returning this entity type.
        return (FieldRightPropertiesEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	/* Get All from parentField */
	@ApiOperation(value = "Retrieve all fieldRightPropertiess from parentField")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "")})
    @RequestMapping(value = "/fieldrightproperties/all/parentfield/{parentId}", method = RequestMethod.GET)
    public EntityList<FieldRightPropertiesEntity> getAllFromParentField(@PathVariable("parentId") Integer aParentId) throws Exception {
        // Resolving the parent first is required because the service queries by the FieldEntity
        // object.
        Optional<FieldEntity> anOptionalParent = parentField_fieldService.findById(aParentId);
        // A null Optional, an empty Optional, or a null value each produce one message; for
        // example, parent id 20 gives "Unknown data of type(field) from id(20)".
        if(anOptionalParent != null) {
            if(anOptionalParent.isPresent()) {
                FieldEntity aParent = anOptionalParent.get();
                if(aParent != null) {
                    // The service result for the parent is returned inside an EntityList as the
                    // JSON body.
                    return new EntityList<FieldRightPropertiesEntity>(service.findByParentField(aParent));
                }
                else {
                    throw new Exception("Unknown data of type(field) from id(" + aParentId + ")");
                }
            }
            else {
               throw new Exception("Unknown data of type(field) from id(" + aParentId + ")");
            }
        }
        else {
            throw new Exception("Unknown data of type(field) from id(" + aParentId + ")");
        }
    }

	/* Add */
	@Override
	@ApiOperation(value = "Add a fieldRightProperties")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "")})
	@RequestMapping(value = "/fieldrightproperties/add", method = RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add (@RequestBody FieldRightPropertiesEntity aData) throws Exception {
		// The saved instance replaces the input, so the id reported is the one that saveEntity
		// returned.
		aData = (FieldRightPropertiesEntity) BackEndModel.getInstance().saveEntity(aData);
		Map<String, String> aResponseStatusValues = new HashMap<>();
		// The id is sent as text: 15 becomes "id" -> "15", and a null id becomes "null" by
		// String.valueOf.
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		// The message combines the model entity's name with " added", alongside the id map.
		return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
	}
	
	/* Remove */
	@Override
	@ApiOperation(value = "Remove a fieldRightProperties")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "")})
	@RequestMapping(value = "/fieldrightproperties/remove/{id}", method = RequestMethod.DELETE)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
		// Only a record found by the service is deleted; the three failure branches below share a
		// message naming the entity and the requested id.
		Optional<FieldRightPropertiesEntity> anOptionalData = service.findById(anId);
		if(anOptionalData != null) {
			if(anOptionalData.isPresent()) {
				FieldRightPropertiesEntity aData = anOptionalData.get();
				if(aData != null) {
					// If deleteEntity throws, no status is produced; otherwise the id in the
					// response comes from the loaded object.
					BackEndModel.getInstance().deleteEntity(aData);
					Map<String, String> aResponseStatusValues = new HashMap<>();
					aResponseStatusValues.put("id", String.valueOf(aData.getId()));
					// Follows add: the deleted record's id goes into the map under "id", and the
					// message ends in " removed".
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

}
