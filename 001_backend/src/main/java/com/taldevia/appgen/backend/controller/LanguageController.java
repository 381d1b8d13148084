package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.LanguageEntity;
import com.taldevia.appgen.backend.service.LanguageService;
import com.taldevia.applicationbackend.controller.BackendRootController;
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
 * Controller for language related data.
 * 
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class LanguageController extends BackendRootController<LanguageEntity, Integer> {

	// The model entity managed by this controller.
	private final ModelEntity modelEntity;
	// The service managing data persistence
	@Resource(name = "LanguageService")
	private LanguageService service;

	public LanguageController() throws Exception {
		super();
		modelEntity = Model.getInstance().getEntity("language");
	}

	/* -----------------------------------------------------------------------
	 * Methods to manage external requests to this backend.
	 *  ----------------------------------------------------------------------- */

	/**
	 * Creates a new language object. 
	 *  
	 * This method is mapped to GET /language/new
	 *  
	 * @return The created object.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Create a language")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/language/new", method = RequestMethod.GET)
	public LanguageEntity create() throws Exception {
		checkRequestUserAdmin();
		LanguageEntity aData = (LanguageEntity) BackEndModel.getInstance().createEntity("language");
		return aData;
	}

	/**
	 * Retrieves a language object with given id.
	 * 
	 * This methods is mapped to GET /language/{id}
	 * 
	 * @param anId the id of the object to retrieve.
	 * @return the asked object, if it exists in backend.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Retrieve a language from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/language/{id}", method = RequestMethod.GET)
	public LanguageEntity get(@PathVariable("id") Integer anId) throws Exception {
		checkRequestUserAdmin();
		return (LanguageEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	/**
	 * Retrieves all language objects.
	 * 
	 * This methods is mapped to GET /language/all
	 * 
	 * @return The asked objects.
	 * @throws Exception
	 */
	@ApiOperation(value = "Retrieve all languages")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/language/all", method = RequestMethod.GET)
	public EntityList<LanguageEntity> getAll() throws Exception {
		checkRequestUserAdmin();
		return new EntityList<LanguageEntity>(service.findAll());
	}

	/**
	 * Add a language object to backend.
	 * 
	 * This methods is mapped to POST /language/add  with JSON object in the http body.
	 * The JSON object must respect the structure of the managed model entity.
	 * 
	 * @param aData the JSON object containing information to create the corresponding model entity  object
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Add a language")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/language/add", method = RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add( @RequestBody LanguageEntity aData) throws Exception {
		checkRequestUserAdmin();
		aData = (LanguageEntity) BackEndModel.getInstance().saveEntity(aData);
		Map<String,String> aResponseStatusValues = new HashMap<>();
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
	}

	/**
	 * Delete a language object with given id from backend.
	 * 
	 * This method is mapped to DELETE /language/remove/{id}
	 * 
	 * @param anId the id of the object to delete
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Remove a language")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/language/remove/{id}", method = RequestMethod.DELETE)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
		checkRequestUserAdmin();
		Optional<LanguageEntity> anOptionalData = service.findById(anId);
		if (anOptionalData != null && anOptionalData.isPresent()) {
			LanguageEntity aData = anOptionalData.get();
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
