package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.RelationEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
import com.taldevia.appgen.backend.service.RelationService;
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
 * 
 * Controller for relation related data.
 * 
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class RelationController extends BackendController<RelationEntity, Integer> {

	// The model entity managed by this controller.
	private final ModelEntity modelEntity;
	// The service managing data persistence
	@Resource(name = "RelationService")
	private RelationService service;
	// The parent service.
	@Resource(name = "ApplicationService")
	private ApplicationService parentApplication_applicationService;

	public RelationController() throws Exception {
		super();
		modelEntity = Model.getInstance().getEntity("relation");
	}

	/* -----------------------------------------------------------------------
	 * Methods to manage external requests to this backend.
	 *  ----------------------------------------------------------------------- */

	/**
	 * Creates a new relation object. 
	 *  
	 * This method is mapped to GET /relation/new
	 *  
	 * @return The created object.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Create a relation")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/relation/new", method = RequestMethod.GET)
	public RelationEntity create() throws Exception {
		RelationEntity aData = (RelationEntity) BackEndModel.getInstance().createEntity("relation");
		return aData;
	}

	/**
	 * Retrieves a relation object with given id.
	 * 
	 * This methods is mapped to GET /relation/{id}
	 * 
	 * @param anId the id of the object to retrieve.
	 * @return the asked object, if it exists in backend.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Retrieve a relation from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/relation/{id}", method = RequestMethod.GET)
	public RelationEntity get(@PathVariable("id") Integer anId) throws Exception {
		return (RelationEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	/**
	 * Retrieve all relation data belonging to a parent objet with given id.
	 * 
	 * This method is mapped to GET /relation/all/parentapplication/{parentId}.
	 * 
	 * @return The asked objects.
	 * @throws Exception
	 */
	@ApiOperation(value = "Retrieve all relations from parentApplication")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/relation/all/parentapplication/{parentId}", method = RequestMethod.GET)
	public EntityList<RelationEntity> getAllFromParentApplication(@PathVariable("parentId") Integer aParentId) throws Exception {
		Optional<ApplicationEntity> anOptionalParent = parentApplication_applicationService.findById(aParentId);
		if (anOptionalParent != null && anOptionalParent.isPresent()) {
			ApplicationEntity aParent = anOptionalParent.get();
			if (aParent != null) {
				return new EntityList<RelationEntity>(service.findByParentApplication(aParent));
			}
		}
		throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
	}


	/**
	 * Add a relation object to backend.
	 * 
	 * This methods is mapped to POST /relation/add  with JSON object in the http body.
	 * The JSON object must respect the structure of the managed model entity.
	 * 
	 * @param aData the JSON object containing information to create the corresponding model entity relation object
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Add a relation")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/relation/add", method = RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add( @RequestBody RelationEntity aData) throws Exception {
		aData = (RelationEntity) BackEndModel.getInstance().saveEntity(aData);
		Map<String,String> aResponseStatusValues = new HashMap<>();
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
	}

	/**
	 * Delete a relation object with given id from backend.
	 * 
	 * This method is mapped to DELETE /relation/remove/{id}
	 * 
	 * @param anId the id of the object to delete
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Remove a relation")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/relation/remove/{id}", method = RequestMethod.DELETE)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
		Optional<RelationEntity> anOptionalData = service.findById(anId);
		if (anOptionalData != null && anOptionalData.isPresent()) {
			RelationEntity aData = anOptionalData.get();
			if (aData != null) {
				BackEndModel.getInstance().deleteEntity(aData);
				Map<String,String> aResponseStatusValues = new HashMap<>();
				aResponseStatusValues.put("id", String.valueOf(aData.getId()));
				return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
			}
		}
		throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
	}


}
