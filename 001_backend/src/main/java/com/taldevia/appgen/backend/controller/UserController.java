/*
 * Serves REST endpoints under /api/user to create, read, list, save and delete user entities, and
 * to look a user up by login. Each handler runs the inherited checkRequestUserAdmin before
 * anything else, so a throw from it stops the request before the model or service is used.
 * Creation, id reads, saving and deletion go through the BackEndModel singleton. Listing, the
 * lookup that precedes deletion and the login search use the injected UserService.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.service.UserService;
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
public class UserController extends BackendRootController<UserEntity, Integer> {

  /**
   * Descriptor of the user entity, fetched in the constructor; its name drives id reads through
   * the model and the text of the status messages.
   */
  private final ModelEntity modelEntity;
  /**
   * Wired by bean name, so a bean named UserService has to be registered.
   */
  @Resource(name = "UserService")
  private UserService service;

  public UserController() throws Exception {
    super();
    modelEntity = Model.getInstance().getEntity("user");
  }

  /**
   * GET /api/user/new returns a fresh entity from the model without a save call here; saving
   * happens through add.
   */
  @ApiOperation(value = "Create a user")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/user/new", method = RequestMethod.GET)
  public UserEntity create() throws Exception {
    checkRequestUserAdmin();
    final UserEntity aData = (UserEntity) BackEndModel.getInstance().createEntity("user");
    return aData;
  }

  /**
   * The literal paths /user/new and /user/all take precedence over this {id} template when Spring
   * matches a request.
   */
  @ApiOperation(value = "Retrieve a user from id")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/user/{id}", method = RequestMethod.GET)
  public UserEntity get(@PathVariable("id") final Integer anId) throws Exception {
    checkRequestUserAdmin();
    return (UserEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
  }

  /**
   * Returns all users the service finds, wrapped in an EntityList.
   */
  @ApiOperation(value = "Retrieve all users")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/user/all", method = RequestMethod.GET)
  public EntityList<UserEntity> getAll() throws Exception {
    checkRequestUserAdmin();
    return new EntityList(service.findAll());
  }

  @ApiOperation(value = "Add a user")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/user/add", method = RequestMethod.POST)
  public ResponseEntity<WSResponseStatus> add(@RequestBody final UserEntity aData) throws Exception {
    checkRequestUserAdmin();
    UserEntity aEFaData = aData;
    // The saved entity returned by the model replaces the posted one, so the response reports the
    // id held after the save.
    aEFaData = (UserEntity) BackEndModel.getInstance().saveEntity(aData);
    final Map<String, String> aResponseStatusValues = new HashMap<>();
    aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
    // For a model name of user, the client receives the message user added plus a map holding the
    // id under the key id.
    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
  }

  /**
   * Looks the user up through the service first; when the id is unknown, the null check, the
   * presence check and the value check all end in the same Unknown data exception, and nothing is
   * deleted.
   */
  @ApiOperation(value = "Remove a user")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/user/remove/{id}", method = RequestMethod.DELETE)
  public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") final Integer anId) throws Exception {
    checkRequestUserAdmin();
    Optional<UserEntity> anOptionalData = service.findById(anId);
    if (anOptionalData != null) {
      if (anOptionalData.isPresent()) {
        final UserEntity aData = anOptionalData.get();
        if (aData != null) {
          UserEntity aEFaData = aData;
          BackEndModel.getInstance().deleteEntity(aData);
          final Map<String, String> aResponseStatusValues = new HashMap<>();
          aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
          return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
        } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
      } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
    } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
  }

  /**
   * The path segment is bound to an Email parameter, and Spring separates this overload from the
   * id read by the /login/ segment.
   */
  @ApiOperation(value = "Retrieve a user from unique login")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/user/login/{unique-value}", method = RequestMethod.GET)
  public UserEntity get(@PathVariable("unique-value") final Email aLogin) throws Exception {
    checkRequestUserAdmin();
    // The service result is returned as is, with no not-found handling in this method.
    return service.findByLogin(aLogin);
  }
}
