package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.TransitionEntity;
import com.taldevia.appgen.backend.domain.ViewEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
import com.taldevia.appgen.backend.service.TransitionService;
import com.taldevia.appgen.backend.service.ViewService;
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
 * Controller for transition related data.
 * 
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class TransitionController extends BackendController<TransitionEntity, Integer> {

	// The model entity managed by this controller.
	private final ModelEntity modelEntity;
	// The service managing data persistence
	@Resource(name = "TransitionService")
	private TransitionService service;
	// The parent service.
	@Resource(name = "ApplicationService")
	private ApplicationService parentLoggedApplication_applicationService;
	// The parent service.
	@Resource(name = "ApplicationService")
	private ApplicationService parentUnloggedApplication_applicationService;
	// The parent service.
	@Resource(name = "ViewService")
	private ViewService parentView_viewService;

	public TransitionController() throws Exception {
		super();
		modelEntity = Model.getInstance().getEntity("transition");
	}

	/* -----------------------------------------------------------------------
	 * Methods to manage external requests to this backend.
	 *  ----------------------------------------------------------------------- */

	/**
	 * Creates a new transition object. 
	 *  
	 * This method is mapped to GET /transition/new
	 *  
	 * @return The created object.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Create a transition")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/new", method = RequestMethod.GET)
	public TransitionEntity create() throws Exception {
		TransitionEntity aData = (TransitionEntity) BackEndModel.getInstance().createEntity("transition");
		return aData;
	}

	/**
	 * Retrieves a transition object with given id.
	 * 
	 * This methods is mapped to GET /transition/{id}
	 * 
	 * @param anId the id of the object to retrieve.
	 * @return the asked object, if it exists in backend.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Retrieve a transition from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/{id}", method = RequestMethod.GET)
	public TransitionEntity get(@PathVariable("id") Integer anId) throws Exception {
		return (TransitionEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	/**
	 * Retrieve all transition data belonging to a parent objet with given id.
	 * 
	 * This method is mapped to GET /transition/all/parentloggedapplication/{parentId}.
	 * 
	 * @return The asked objects.
	 * @throws Exception
	 */
	@ApiOperation(value = "Retrieve all transitions from parentLoggedApplication")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/all/parentloggedapplication/{parentId}", method = RequestMethod.GET)
	public EntityList<TransitionEntity> getAllFromParentLoggedApplication(@PathVariable("parentId") Integer aParentId) throws Exception {
		Optional<ApplicationEntity> anOptionalParent = parentLoggedApplication_applicationService.findById(aParentId);
		if (anOptionalParent != null && anOptionalParent.isPresent()) {
			ApplicationEntity aParent = anOptionalParent.get();
			if (aParent != null) {
				return new EntityList<TransitionEntity>(service.findByParentLoggedApplication(aParent));
			}
		}
		throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
	}

	/**
	 * Retrieve all transition data belonging to a parent objet with given id.
	 * 
	 * This method is mapped to GET /transition/all/parentunloggedapplication/{parentId}.
	 * 
	 * @return The asked objects.
	 * @throws Exception
	 */
	@ApiOperation(value = "Retrieve all transitions from parentUnloggedApplication")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/all/parentunloggedapplication/{parentId}", method = RequestMethod.GET)
	public EntityList<TransitionEntity> getAllFromParentUnloggedApplication(@PathVariable("parentId") Integer aParentId) throws Exception {
		Optional<ApplicationEntity> anOptionalParent = parentUnloggedApplication_applicationService.findById(aParentId);
		if (anOptionalParent != null && anOptionalParent.isPresent()) {
			ApplicationEntity aParent = anOptionalParent.get();
			if (aParent != null) {
				return new EntityList<TransitionEntity>(service.findByParentUnloggedApplication(aParent));
			}
		}
		throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
	}

	/**
	 * Retrieve all transition data belonging to a parent objet with given id.
	 * 
	 * This method is mapped to GET /transition/all/parentview/{parentId}.
	 * 
	 * @return The asked objects.
	 * @throws Exception
	 */
	@ApiOperation(value = "Retrieve all transitions from parentView")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/all/parentview/{parentId}", method = RequestMethod.GET)
	public EntityList<TransitionEntity> getAllFromParentView(@PathVariable("parentId") Integer aParentId) throws Exception {
		Optional<ViewEntity> anOptionalParent = parentView_viewService.findById(aParentId);
		if (anOptionalParent != null && anOptionalParent.isPresent()) {
			ViewEntity aParent = anOptionalParent.get();
			if (aParent != null) {
				return new EntityList<TransitionEntity>(service.findByParentView(aParent));
			}
		}
		throw new Exception("Unknown data of type(view) from id(" + aParentId + ")");
	}


	/**
	 * Add a transition object to backend.
	 * 
	 * This methods is mapped to POST /transition/add  with JSON object in the http body.
	 * The JSON object must respect the structure of the managed model entity.
	 * 
	 * @param aData the JSON object containing information to create the corresponding model entity transition object
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Add a transition")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/add", method = RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add( @RequestBody TransitionEntity aData) throws Exception {
		aData = (TransitionEntity) BackEndModel.getInstance().saveEntity(aData);
		Map<String,String> aResponseStatusValues = new HashMap<>();
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
	}

	/**
	 * Delete a transition object with given id from backend.
	 * 
	 * This method is mapped to DELETE /transition/remove/{id}
	 * 
	 * @param anId the id of the object to delete
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Remove a transition")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/transition/remove/{id}", method = RequestMethod.DELETE)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
		Optional<TransitionEntity> anOptionalData = service.findById(anId);
		if (anOptionalData != null && anOptionalData.isPresent()) {
			TransitionEntity aData = anOptionalData.get();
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
