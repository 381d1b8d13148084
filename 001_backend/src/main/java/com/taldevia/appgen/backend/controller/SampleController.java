package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.SampleEntity;
import com.taldevia.appgen.backend.service.SampleService;
import com.taldevia.applicationbackend.controller.BackendRootController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;
import com.taldevia.datatype.filedata.FileData;
import com.taldevia.util.file.FileUtil;
import com.taldevia.util.file.type.FileType;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.core.io.InputStreamResource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * Controller for sample related data.
 * 
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class SampleController extends BackendRootController<SampleEntity, Integer> {

	// The model entity managed by this controller.
	private final ModelEntity modelEntity;
	// The service managing data persistence
	@Resource(name = "SampleService")
	private SampleService service;

	public SampleController() throws Exception {
		super();
		modelEntity = Model.getInstance().getEntity("sample");
	}

	/* -----------------------------------------------------------------------
	 * Methods to manage external requests to this backend.
	 *  ----------------------------------------------------------------------- */

	/**
	 * Creates a new sample object. 
	 *  
	 * This method is mapped to GET /sample/new
	 *  
	 * @return The created object.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Create a sample")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/sample/new", method = RequestMethod.GET)
	public SampleEntity create() throws Exception {
		SampleEntity aData = (SampleEntity) BackEndModel.getInstance().createEntity("sample");
		return aData;
	}

	/**
	 * Retrieves a sample object with given id.
	 * 
	 * This methods is mapped to GET /sample/{id}
	 * 
	 * @param anId the id of the object to retrieve.
	 * @return the asked object, if it exists in backend.
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Retrieve a sample from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/sample/{id}", method = RequestMethod.GET)
	public SampleEntity get(@PathVariable("id") Integer anId) throws Exception {
		return (SampleEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	/**
	 * Retrieves all sample objects.
	 * 
	 * This methods is mapped to GET /sample/all
	 * 
	 * @return The asked objects.
	 * @throws Exception
	 */
	@ApiOperation(value = "Retrieve all samples")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/sample/all", method = RequestMethod.GET)
	public EntityList<SampleEntity> getAll() throws Exception {
		return new EntityList<SampleEntity>(service.findAll());
	}

	/**
	 * Add a sample object to backend.
	 * 
	 * This methods is mapped to POST /sample/add  with JSON object in the http body.
	 * The JSON object must respect the structure of the managed model entity.
	 * 
	 * @param aData the JSON object containing information to create the corresponding model entity sample object
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Add a sample")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/sample/add", method = RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add( @RequestBody SampleEntity aData) throws Exception {
		aData = (SampleEntity) BackEndModel.getInstance().saveEntity(aData);
		Map<String,String> aResponseStatusValues = new HashMap<>();
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
	}

	/**
	 * Delete a sample object with given id from backend.
	 * 
	 * This method is mapped to DELETE /sample/remove/{id}
	 * 
	 * @param anId the id of the object to delete
	 * @throws Exception
	 */
	@Override
	@ApiOperation(value = "Remove a sample")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/sample/remove/{id}", method = RequestMethod.DELETE)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
		Optional<SampleEntity> anOptionalData = service.findById(anId);
		if (anOptionalData != null && anOptionalData.isPresent()) {
			SampleEntity aData = anOptionalData.get();
			if (aData != null) {
				BackEndModel.getInstance().deleteEntity(aData);
				Map<String,String> aResponseStatusValues = new HashMap<>();
				aResponseStatusValues.put("id", String.valueOf(aData.getId()));
				return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
			}
		}
		throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
	}


	/**
	 * Retrieve the data value associated to field filedata_filedata of a sample object identifed by given id.
	 * 
	 * This methods is mapped to GET /sample/{id}/filedata_filedata/get
	 * 
	 * @param anId The id of the data to retrieve.
	 * @return The data value of the field,.
	 * @throws Exception
	 */
	@ApiOperation(value = "Get data value of a sample from its id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value = "/sample/{id}/filedata_filedata/get", method = RequestMethod.GET)
	@ResponseBody
	public ResponseEntity<?> getFILEDATA_filedata(@PathVariable("id") Integer anId) throws Exception {
		SampleEntity anObject = service.findById(anId).orElse(null);
		if (anObject != null) {
			FileData aData = anObject.getFILEDATA_filedata();
			if (aData != null && aData.getData() != null) {
				File aFile = aData.getData().getAsFile();
				MediaType aMediaType = MediaType.parseMediaType(FileType.getType(FileUtil.getFileExtension(aData.getExtension())).getMediaType());
				return ResponseEntity.ok()
						.contentLength(aFile.length())
						.contentType(aMediaType)
						.body(new InputStreamResource(new FileInputStream(aFile)));
			}
			throw new Exception("No value for field(filedata_filedata) of data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
		}

		throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
	}



}
