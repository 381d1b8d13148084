/*
 * Serves REST endpoints under /api/viewparameter for viewParameter records: building a new unsaved
 * instance, fetching one by id, listing those under a parent transition, saving, and deleting.
 * Creation, lookup by id, save and delete go through the BackEndModel singleton. The pre-delete
 * lookup and the parent listing go through the two injected services. A record that cannot be
 * found is signalled by a plain Exception whose message names the type and id, and nothing here
 * catches it.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.TransitionEntity;
import com.taldevia.appgen.backend.domain.ViewParameterEntity;
import com.taldevia.appgen.backend.service.TransitionService;
import com.taldevia.appgen.backend.service.ViewParameterService;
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
public class ViewParameterController extends BackendController<ViewParameterEntity, Integer> {


    /**
     * Resolved once per controller instance from the Model singleton. Its getName() keys the
     * BackEndModel lookup in get and prefixes the "added" and "removed" status messages.
     */
    private final ModelEntity modelEntity = Model.getInstance().getEntity("viewParameter");

    /**
     * Injected by bean name, not by type. remove uses its findById before deleting, and
     * getAllFromParentTransition uses its findByParentTransition.
     */
    @Resource(name="ViewParameterService")
    private ViewParameterService service;

    public ViewParameterController() throws Exception{


    }

    /**
    * Create a viewParameter
    */

    @ApiOperation(value = "Create a viewParameter")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @Override
    @RequestMapping(value = "/viewparameter/new", method = RequestMethod.GET)
    public ViewParameterEntity create() throws Exception{



            // Uses the literal "viewParameter" rather than modelEntity.getName(). Nothing in this
            // method saves the instance, so storing it is left to a later POST to add.
            ViewParameterEntity aData = (ViewParameterEntity) BackEndModel.getInstance().createEntity("viewParameter");
            return aData;
    }
    /**
    * Retrieve a viewParameter from id
    */

    @ApiOperation(value = "Retrieve a viewParameter from id")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @Override
    @RequestMapping(value = "/viewparameter/{id}", method = RequestMethod.GET)
    public ViewParameterEntity get(@PathVariable("id") Integer anId) throws Exception{


            // The cast relies on BackEndModel returning a ViewParameterEntity for this entity
            // name.
            return (ViewParameterEntity) BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
    }


    /**
     * Used only by getAllFromParentTransition, to turn the path id into a TransitionEntity before
     * the children are queried.
     */
    @Resource(name="TransitionService")
    private TransitionService parentTransition_transitionService;


    /**
    * Retrieve all viewParameters from parentTransition
    */
    @ApiOperation(value = "Retrieve all viewParameters from parentTransition")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/viewparameter/all/parenttransition/{parentId}", method = RequestMethod.GET)
    public EntityList<ViewParameterEntity> getAllFromParentTransition(@PathVariable("parentId") Integer aParentId) throws Exception {




            // Resolves the parent before querying its children. For GET
            // /api/viewparameter/all/parenttransition/7 with no transition 7, the empty-Optional
            // branch throws "Unknown data of type(transition) from id(7)", and the null-Optional
            // and null-value branches throw the same text. Only an existing transition 7 leads to
            // its view parameters being fetched and wrapped in an EntityList.
            Optional<TransitionEntity> anOptionalParent = parentTransition_transitionService.findById(aParentId);
            if(anOptionalParent!=null) {
                if(anOptionalParent.isPresent()){
                    TransitionEntity aParent = anOptionalParent.get();
                    if(aParent != null) {
                        return new EntityList( service.findByParentTransition(aParent));
                    } else {
                        throw new Exception("Unknown data of type(transition) from id(" + aParentId+")");
                    }
                } else {
                    throw new Exception("Unknown data of type(transition) from id(" + aParentId+")");
                }
            } else {
                throw new Exception("Unknown data of type(transition) from id(" + aParentId+")");
            }
    }
    /**
    * Add a viewParameter
    */

    @ApiOperation(value = "Add a viewParameter")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @Override
    @RequestMapping(value = "/viewparameter/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody ViewParameterEntity aData) throws Exception{

            // The entity returned by saveEntity replaces the request body, so the reported id is
            // read from what was saved. For id 42 the status is "viewParameter added" with values
            // {id=42}.
            aData = (ViewParameterEntity) BackEndModel.getInstance().saveEntity(aData);
            Map<String,String> aResponseStatusValues = new HashMap<>();
            aResponseStatusValues.put("id", String.valueOf(aData.getId()));
            return WSResponseStatus.createResponseStatus(modelEntity.getName()+" added",aResponseStatusValues);
    }
    /**
    * Remove a viewParameter
    */

    @ApiOperation(value = "Remove a viewParameter")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @Override
    @RequestMapping(value = "/viewparameter/remove/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception{

            // The record is found through the service and deleted through BackEndModel. Only then
            // is the response built, from the entity still held in aData. For id 5 with no record,
            // each of the three failure branches throws "Unknown data of type(viewParameter) width
            // id(5)". On success the message is "viewParameter removed" with {id=5}.
            Optional<ViewParameterEntity> anOptionalData = service.findById(anId);
            if(anOptionalData!=null) {
                if(anOptionalData.isPresent()){
                    ViewParameterEntity aData = anOptionalData.get();
                    if(aData != null) {
                        BackEndModel.getInstance().deleteEntity(aData);
                        Map<String, String> aResponseStatusValues = new HashMap<>();
                        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
                    } else {
                        throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId+")");
                    }
                } else {
                    throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId+")");
                }
            } else {
                    throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId+")");
            }
    }

}
