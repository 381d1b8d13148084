/*
 * Serves REST endpoints under /api/action for action entities: create a blank one, fetch one by
 * id, list those of a parent view, save one and delete one by id. Creation, reads by id, saves and
 * deletes go through the BackEndModel singleton. The delete lookup and the parent-view listing go
 * through the injected ActionService and ViewService. The model entity named "action" supplies the
 * type name used for lookups and in response and error messages.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.ActionEntity;
import com.taldevia.appgen.backend.domain.ViewEntity;
import com.taldevia.appgen.backend.service.ActionService;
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

@SuppressWarnings("unused")
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class ActionController extends BackendController<ActionEntity, Integer> {

    /**
     * Resolved from the Model singleton when the controller is constructed; its getName() is the
     * type key passed to getEntity and the prefix of messages such as "action added".
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("action");

    @Resource(name = "ActionService")
    private ActionService service;
    @Resource(name = "ViewService")
    private ViewService parentView_viewService;

    public ActionController() throws Exception{}

    @Override
    @ApiOperation(value = "Create a action")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/action/new", method = RequestMethod.GET)
    public ActionEntity create() throws Exception{
        // The entity is only built from the model definition, not saved; persistence happens in
        // add.
        ActionEntity aData = (ActionEntity) BackEndModel.getInstance().createEntity("action");
        return aData;
    }

    
    @Override
    @ApiOperation(value = "Retrieve a action from id")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/action/{id}", method = RequestMethod.GET)
    public ActionEntity get(@PathVariable("id") Integer anId) throws Exception {
        // Whatever the model lookup yields for this type and id is cast and returned without a
        // null check.
        return (ActionEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }
    @ApiOperation(value = "Retrieve all actions from parentView")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = {"/action/all/parentview/{parentId}"}, method = RequestMethod.GET)
    public EntityList<ActionEntity> getAllFromParentView(@PathVariable("parentId") Integer aParentId) throws Exception{
        // The parent view must be found before actions are listed. The three failure paths below
        // (null Optional, empty Optional, null content) throw the same exception, so GET
        // /api/action/all/parentview/7 with no view 7 fails with "Unknown data of type(view) from
        // id(7)".
        Optional<ViewEntity> anOptionalParent = parentView_viewService.findById(aParentId);
        if (anOptionalParent != null) {
            if (anOptionalParent.isPresent()) {
                ViewEntity aParent = anOptionalParent.get();
                if (aParent != null) {
                    // The service result is wrapped in a raw EntityList, as in the other list
                    // endpoints here.
                    return new EntityList(service.findByParentView(aParent));
                }
                else {
                    throw new Exception("Unknown data of type(view) from id(" + aParentId + ")");
                }
            }
            else {
                throw new Exception("Unknown data of type(view) from id(" + aParentId + ")");
            }
        }
        else {
            throw new Exception("Unknown data of type(view) from id(" + aParentId + ")");
        }    }

    @Override
    @ApiOperation(value = "Add a action")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/action/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody ActionEntity aData) throws Exception {
        // The entity returned by saveEntity replaces the request body, so the "id" reported below
        // is the one it carries after saving, such as a newly assigned id.
        aData = (ActionEntity) BackEndModel.getInstance().saveEntity(aData);
        Map<String, String> aResponseStatusValues = new HashMap<>();
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    @Override
    @ApiOperation(value = "Remove a action")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "")
    })
    @RequestMapping(value = "/action/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception {
        // The record is looked up through the service and then deleted through BackEndModel; a
        // missing id reaches one of the three else branches, and each throws the same exception
        // naming the type and id.
        Optional<ActionEntity> anOptionalData = service.findById(anId);
        if (anOptionalData != null) {
            if (anOptionalData.isPresent()) {
                ActionEntity aData = anOptionalData.get();
                if (aData != null) {
                    BackEndModel.getInstance().deleteEntity(aData);
                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                    // The id is read from the entity object after deleteEntity, so it still names
                    // the removed record.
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
        }    }



}
