/*
 * Serves REST endpoints under /api/userconnection to create, read, list, save and delete user
 * connection entities, and to look one up by token or by user. Every handler calls the inherited
 * checkRequestUserAdmin first, so anything it throws ends the request before any data is touched.
 * Creation, single reads, saving and deletion go through the BackEndModel singleton. Listing, the
 * existence check before deletion, and the token and user lookups go through the injected
 * UserConnectionService.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.UserConnectionEntity;
import com.taldevia.appgen.backend.service.UserConnectionService;
import com.taldevia.applicationbackend.controller.BackendRootController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;
import com.taldevia.datatype.email.Email;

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
public class UserConnectionController extends BackendRootController<UserConnectionEntity, Integer> {

  /**
   * Descriptor for the userConnection entity, looked up once when the controller is built; its
   * name keys BackEndModel.getEntity and starts the added and removed status messages.
   */
  private final ModelEntity modelEntity;
  /**
   * Injected by bean name, so a bean registered as UserConnectionService must exist when this
   * controller is wired.
   */
  @Resource(name = "UserConnectionService")
  private UserConnectionService service;

  public UserConnectionController() throws Exception {
    super();
    modelEntity = Model.getInstance().getEntity("userConnection");
  }

  /**
   * Answers GET /api/userconnection/new with an entity the model builds from its name; this method
   * makes no save call of its own, and persisting goes through add.
   */
  @ApiOperation(value = "Create a userConnection")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userconnection/new", method = RequestMethod.GET)
  public UserConnectionEntity create() throws Exception {
    checkRequestUserAdmin();
    final UserConnectionEntity aData = (UserConnectionEntity) BackEndModel.getInstance().createEntity("userConnection");
    return aData;
  }

  /**
   * Spring prefers the literal segments new and all over the {id} template, so those two paths
   * never reach this method.
   */
  @ApiOperation(value = "Retrieve a userConnection from id")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userconnection/{id}", method = RequestMethod.GET)
  public UserConnectionEntity get(@PathVariable("id") final Integer anId) throws Exception {
    checkRequestUserAdmin();
    return (UserConnectionEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
  }

  @ApiOperation(value = "Retrieve all userConnections")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/userconnection/all", method = RequestMethod.GET)
  public EntityList<UserConnectionEntity> getAll() throws Exception {
    checkRequestUserAdmin();
    // Wraps every connection the service returns into an EntityList for the response body.
    return new EntityList(service.findAll());
  }

  @ApiOperation(value = "Add a userConnection")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userconnection/add", method = RequestMethod.POST)
  public ResponseEntity<WSResponseStatus> add(@RequestBody final UserConnectionEntity aData) throws Exception {
    checkRequestUserAdmin();
    UserConnectionEntity aEFaData = aData;
    // The object returned by saveEntity replaces the request body, so the id reported below comes
    // from the saved entity, such as an id set during the save.
    aEFaData = (UserConnectionEntity) BackEndModel.getInstance().saveEntity(aData);
    final Map<String, String> aResponseStatusValues = new HashMap<>();
    aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
    // With a model name of userConnection, the message reads userConnection added and carries the
    // id under the key id.
    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
  }

  /**
   * A null Optional, an empty Optional and a null value each throw the same Unknown data
   * exception, so deleteEntity only ever receives a found entity.
   */
  @ApiOperation(value = "Remove a userConnection")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userconnection/remove/{id}", method = RequestMethod.DELETE)
  public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") final Integer anId) throws Exception {
    checkRequestUserAdmin();
    Optional<UserConnectionEntity> anOptionalData = service.findById(anId);
    if (anOptionalData != null) {
      if (anOptionalData.isPresent()) {
        final UserConnectionEntity aData = anOptionalData.get();
        if (aData != null) {
          UserConnectionEntity aEFaData = aData;
          BackEndModel.getInstance().deleteEntity(aData);
          final Map<String, String> aResponseStatusValues = new HashMap<>();
          // The id is read from the same object after deletion, so the response echoes the id of
          // the removed entity.
          aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
          return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
        } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
      } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
    } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
  }

  /**
   * Shares the name get with the id read; Spring tells the overloads apart by the /token/ and
   * /user/ path segments, not by parameter type.
   */
  @ApiOperation(value = "Retrieve a userConnection from unique token")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/userconnection/token/{unique-value}", method = RequestMethod.GET)
  public UserConnectionEntity get(@PathVariable("unique-value") final String aToken) throws Exception {
    checkRequestUserAdmin();
    // Returns whatever the service finds for the token, with no not-found check in this method.
    return service.findByToken(aToken);
  }

  @ApiOperation(value = "Retrieve a userConnection from unique user")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/userconnection/user/{unique-value}", method = RequestMethod.GET)
  public UserConnectionEntity get(@PathVariable("unique-value") final Email anUser) throws Exception {
    checkRequestUserAdmin();
    return service.findByUser(anUser);
  }
}
