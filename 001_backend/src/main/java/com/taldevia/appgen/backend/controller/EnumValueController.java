/*
 * Serves REST endpoints under /api/enumvalue to create, read, list, add and remove enum values,
 * where each listed value belongs to a parent field. Single-record work goes through the
 * BackEndModel singleton, keyed by the model entity held in a field. The field service resolves a
 * parent id before the enum value service returns that field's children. Unknown ids are reported
 * by throwing a plain Exception whose message carries the type and the id.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.EnumValueEntity;
import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.service.EnumValueService;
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
 * EnumValue Controller
 **/
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class EnumValueController extends BackendController<EnumValueEntity, Integer> {
    
    /**
     * Looked up once per instance from the Model singleton. Its name is passed to the by-id lookup
     * and appears in every status and error message. Because this initializer runs during
     * construction, the constructor declares throws Exception, which Java requires for any checked
     * exception an initializer may throw.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("enumValue");
    
    /**
     * Named enum value service. remove uses it to confirm a record exists, and the listing uses it
     * to query children by their field.
     */
    @Resource(name = "EnumValueService")
    private EnumValueService service;

    /**
     * Used only by the listing endpoint, to load the parent field from its id.
     */
    @Resource(name = "FieldService")
    private FieldService parentField_fieldService;
    
    public EnumValueController() throws Exception {
    }

    /**
     * Create a enumValue
     * @return a enumValue
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Create a enumValue")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/enumvalue/new", method = RequestMethod.GET)
    public EnumValueEntity create() throws Exception {
        // The literal key "enumValue" must map to EnumValueEntity in the model, or the cast throws
        // ClassCastException.
        EnumValueEntity aData = (EnumValueEntity) BackEndModel.getInstance().createEntity("enumValue");
        return aData;
    }
    
    /**
     * Retrieve a enumValue from id
     * @param anId an id
     * @return a enumValue
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Retrieve a enumValue from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/enumvalue/{id}", method = RequestMethod.GET)
    public EnumValueEntity get(@PathVariable("id") Integer anId) throws Exception {
        // An unknown id is handled by BackEndModel.getEntity and not checked here, unlike remove,
        // which tests the Optional first.
        return (EnumValueEntity) BackEndModel.getInstance().getEntity(this.modelEntity.getName(), anId);
    }

    /**
     * Retrieve all enumValues from parentField
     * @param aParentId a parent id
     * @return all enumValues
     * @throws Exception
     */
    @ApiOperation(value = "Retrieve all enumValues from parentField")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/enumvalue/all/parentfield/{parentId}", method = RequestMethod.GET)
    public EntityList<EnumValueEntity> getAllFromParentField(@PathVariable("parentId") Integer aParentId) throws Exception {
        // Example: GET /api/enumvalue/all/parentfield/3 looks up field 3 through the field
        // service.
        Optional<FieldEntity> anOptionalParent = this.parentField_fieldService.findById(aParentId);
        // A null Optional falls into the same branch as an empty one, so a missing field stops the
        // request before the child query.
        if (anOptionalParent != null && anOptionalParent.isPresent()) {
            FieldEntity aParent = anOptionalParent.get();
            if (aParent != null) {
                // Passes the loaded FieldEntity itself to the query. The returned collection is
                // wrapped in an EntityList for the response body.
                return new EntityList<EnumValueEntity>(this.service.findByParentField(aParent));
            }
            else {
                throw new Exception("Unknown data of type(field) from id(" + aParentId + ")");
            }
        }
        else {
            // For field id 3 the message reads "Unknown data of type(field) from id(3)". The type
            // word is a fixed literal naming the parent, not the model entity's name.
            throw new Exception("Unknown data of type(field) from id(" + aParentId + ")");
        }
    }
    
    /**
     * Add a enumValue
     * @param aData a enumValue
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Add a enumValue")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/enumvalue/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody EnumValueEntity aData) throws Exception {
        // Reassigning aData keeps the entity returned by saveEntity, so the reported id reflects
        // what was stored, not what the request carried.
        aData = (EnumValueEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<String, String>();
        // The single "id" entry holds the id as text; an id of 15 becomes "15".
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        // The status message is the model entity's name plus " added".
        return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a enumValue
     * @param anId an id
     * @return the response status
     * @throws Exception
     */
    @Override
    @ApiOperation(value = "Remove a enumValue")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/enumvalue/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // Loading first means a missing id ends in the exception below and deleteEntity is only
        // ever called with a loaded object.
        Optional<EnumValueEntity> anOptionalData = this.service.findById(anId);
        if (anOptionalData != null && anOptionalData.isPresent()) {
            EnumValueEntity aData = anOptionalData.get();
            if (aData != null) {
                // Removal goes through the model rather than the enum value service.
                BackEndModel.getInstance().deleteEntity(aData);
                Map<String, String> aResponseStatusValues = new HashMap<String, String>();
                // Read from the entity already held, so the id is still available after the delete
                // call.
                aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " removed", aResponseStatusValues);
            }
            else {
                throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
            }
        }
        else {
            // Same text as the null case above, combining the model entity's name with the
            // requested id.
            throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
        }
    }
}
