/*
 * Serves REST endpoints under /api/view for view entities that belong to a parent application:
 * create, read by id, list by parent, save and delete. No handler here calls
 * checkRequestUserAdmin, so each request goes straight to the data. Creation, id reads, saving and
 * deletion use the BackEndModel singleton. Listing by parent first resolves the application
 * through ApplicationService, then asks ViewService for its views; deletion first confirms the
 * view exists through ViewService.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.ViewEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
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

@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping(value = "/api")
public class ViewController extends BackendController<ViewEntity, Integer> {

  /**
   * Descriptor of the view entity, looked up in the constructor; its name keys reads through the
   * model and forms the status message text.
   */
  private final ModelEntity modelEntity;
  @Resource(name = "ViewService")
  private ViewService service;
  /**
   * Used only to turn a parent application id into an ApplicationEntity before listing views.
   */
  @Resource(name = "ApplicationService")
  private ApplicationService parentApplication_applicationService;

  public ViewController() throws Exception {
    super();
    modelEntity = Model.getInstance().getEntity("view");
  }

  /**
   * GET /api/view/new returns an entity the model builds from the name view; this method makes no
   * save call, and saving goes through add.
   */
  @ApiOperation(value = "Create a view")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/view/new", method = RequestMethod.GET)
  public ViewEntity create() throws Exception {
    final ViewEntity aData = (ViewEntity) BackEndModel.getInstance().createEntity("view");
    return aData;
  }

  /**
   * Spring gives the literal path new priority over this {id} template, so /view/new never lands
   * here.
   */
  @ApiOperation(value = "Retrieve a view from id")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/view/{id}", method = RequestMethod.GET)
  public ViewEntity get(@PathVariable("id") final Integer anId) throws Exception {
    return (ViewEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
  }

  /**
   * Order matters: the parent application is looked up by id first, because the view service
   * queries by the application entity, not by its id.
   */
  @ApiOperation(value = "Retrieve all views from parentApplication")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/view/all/parentapplication/{parentId}", method = RequestMethod.GET)
  public EntityList<ViewEntity> getAllFromParentApplication(@PathVariable("parentId") final Integer aParentId) throws Exception {
    Optional<ApplicationEntity> anOptionalParent = parentApplication_applicationService.findById(aParentId);
    if (anOptionalParent != null) {
      if (anOptionalParent.isPresent()) {
        final ApplicationEntity aParent = anOptionalParent.get();
        // An unknown parent id of 12 fails here with Unknown data of type(application) from
        // id(12), and the view service is not called.
        if (aParent != null) return new EntityList(service.findByParentApplication(aParent));
        else throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
      } else throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
    } else throw new Exception("Unknown data of type(application) from id(" + aParentId + ")");
  }

  @ApiOperation(value = "Add a view")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/view/add", method = RequestMethod.POST)
  public ResponseEntity<WSResponseStatus> add(@RequestBody final ViewEntity aData) throws Exception {
    ViewEntity aEFaData = aData;
    // The entity from saveEntity replaces the posted body, so the id sent back is the one the
    // saved view holds.
    aEFaData = (ViewEntity) BackEndModel.getInstance().saveEntity(aData);
    final Map<String, String> aResponseStatusValues = new HashMap<>();
    aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
    // For a model name of view, the client receives view added with the id under the key id.
    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
  }

  /**
   * Deletion runs only after the service finds the view; a null Optional, an empty one and a null
   * value each throw the same Unknown data exception.
   */
  @ApiOperation(value = "Remove a view")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/view/remove/{id}", method = RequestMethod.DELETE)
  public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") final Integer anId) throws Exception {
    Optional<ViewEntity> anOptionalData = service.findById(anId);
    if (anOptionalData != null) {
      if (anOptionalData.isPresent()) {
        final ViewEntity aData = anOptionalData.get();
        if (aData != null) {
          ViewEntity aEFaData = aData;
          // The id for the response is read from this same object after the delete call, so it
          // names the view that was removed.
          BackEndModel.getInstance().deleteEntity(aData);
          final Map<String, String> aResponseStatusValues = new HashMap<>();
          aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
          return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
        } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
      } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
    } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
  }
}
