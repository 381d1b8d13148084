/*
 * Serves REST endpoints under /api/userrole for user role entities that belong to a parent user:
 * create, read by id, list by parent, save, delete, and find one by parent and role. Each handler
 * first calls checkRequestUserAdmin, inherited here from BackendController, and any throw from it
 * ends the request. Creation, id reads, saving and deletion run through the BackEndModel
 * singleton. Queries that start from a parent user id first resolve that user through UserService
 * and then hand the user entity to UserRoleService.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.domain.UserRoleEntity;
import com.taldevia.appgen.backend.service.UserRoleService;
import com.taldevia.appgen.backend.service.UserService;
import com.taldevia.applicationbackend.controller.BackendController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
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
public class UserRoleController extends BackendController<UserRoleEntity, Integer> {

  /**
   * Descriptor looked up under the name UserRole with a capital U; its name keys the id read and
   * opens the status messages.
   */
  private final ModelEntity modelEntity;
  @Resource(name = "UserRoleService")
  private UserRoleService service;
  /**
   * The second injected service is used only to turn a parent user id into a UserEntity before
   * role queries.
   */
  @Resource(name = "UserService")
  private UserService parentUser_userService;

  public UserRoleController() throws Exception {
    super();
    modelEntity = Model.getInstance().getEntity("UserRole");
  }

  /**
   * GET /api/userrole/new hands back an entity the model builds from the name UserRole; this
   * method makes no save call, and saving goes through add.
   */
  @ApiOperation(value = "Create a UserRole")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userrole/new", method = RequestMethod.GET)
  public UserRoleEntity create() throws Exception {
    checkRequestUserAdmin();
    final UserRoleEntity aData = (UserRoleEntity) BackEndModel.getInstance().createEntity("UserRole");
    return aData;
  }

  /**
   * Reads one role by id through the model; the literal path new and the longer /all/parentuser/
   * path do not match this single-segment template.
   */
  @ApiOperation(value = "Retrieve a UserRole from id")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userrole/{id}", method = RequestMethod.GET)
  public UserRoleEntity get(@PathVariable("id") final Integer anId) throws Exception {
    checkRequestUserAdmin();
    return (UserRoleEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
  }

  /**
   * Two lookups happen in order: the parent user by id, then the roles of that user entity,
   * because the role service queries by entity rather than by id.
   */
  @ApiOperation(value = "Retrieve all UserRoles from parentUser")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/userrole/all/parentuser/{parentId}", method = RequestMethod.GET)
  public EntityList<UserRoleEntity> getAllFromParentUser(@PathVariable("parentId") final Integer aParentId) throws Exception {
    checkRequestUserAdmin();
    Optional<UserEntity> anOptionalParent = parentUser_userService.findById(aParentId);
    if (anOptionalParent != null) {
      if (anOptionalParent.isPresent()) {
        final UserEntity aParent = anOptionalParent.get();
        // For an unknown parent id of 7, each failing branch throws Unknown data of type(user)
        // from id(7), so the role service is never queried.
        if (aParent != null) return new EntityList(service.findByParentUser(aParent));
        else throw new Exception("Unknown data of type(user) from id(" + aParentId + ")");
      } else throw new Exception("Unknown data of type(user) from id(" + aParentId + ")");
    } else throw new Exception("Unknown data of type(user) from id(" + aParentId + ")");
  }

  @ApiOperation(value = "Add a UserRole")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userrole/add", method = RequestMethod.POST)
  public ResponseEntity<WSResponseStatus> add(@RequestBody final UserRoleEntity aData) throws Exception {
    checkRequestUserAdmin();
    UserRoleEntity aEFaData = aData;
    // The entity returned from saveEntity is the one whose id is reported, so an id set during the
    // save reaches the client.
    aEFaData = (UserRoleEntity) BackEndModel.getInstance().saveEntity(aData);
    final Map<String, String> aResponseStatusValues = new HashMap<>();
    aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
    // With a model name of UserRole, the message reads UserRole added and carries the id under the
    // key id.
    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
  }

  /**
   * The role must be found by the service before deletion; a null Optional, an empty one and a
   * null value all throw the same exception.
   */
  @ApiOperation(value = "Remove a UserRole")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @Override
  @RequestMapping(value = "/userrole/remove/{id}", method = RequestMethod.DELETE)
  public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") final Integer anId) throws Exception {
    checkRequestUserAdmin();
    Optional<UserRoleEntity> anOptionalData = service.findById(anId);
    if (anOptionalData != null) {
      if (anOptionalData.isPresent()) {
        final UserRoleEntity aData = anOptionalData.get();
        if (aData != null) {
          UserRoleEntity aEFaData = aData;
          BackEndModel.getInstance().deleteEntity(aData);
          final Map<String, String> aResponseStatusValues = new HashMap<>();
          aResponseStatusValues.put("id", String.valueOf(aEFaData.getId()));
          // The reported id is read from the deleted object itself after deleteEntity returns.
          return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
        } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
      } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
    } else throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
  }

  /**
   * Both values come from path segments, as in /api/userrole/parentuser/role/3/{role}, where the
   * second segment is bound to a UserRole parameter.
   */
  @ApiOperation(value = "Retrieve a UserRole from ParentUser and Role")
  @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
  @RequestMapping(value = "/userrole/parentuser/role/{parentUser-value}/{role-value}", method = RequestMethod.GET)
  public UserRoleEntity findByParentUserAndRole(@PathVariable("parentUser-value") final Integer aParentUserId, @PathVariable("role-value") final UserRole aRole) throws Exception {
    checkRequestUserAdmin();
    final Optional<UserEntity> aParentUserOptional = parentUser_userService.findById(aParentUserId);
    // Here only the presence of the parent is checked; an empty result throws before the role
    // service is called.
    if (!aParentUserOptional.isPresent()) {
      throw new Exception("Unknown data of type(user) width id(" + aParentUserId + ")");
    }
    // Returns the service result directly, without a not-found check of its own.
    return service.findByParentUserAndRole(aParentUserOptional.get(), aRole);
  }
}
