/*
 * Binds the generic event controller to this application's data-event entity and exposes it as a
 * REST controller; it declares no members, so its endpoints come from EventController.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.DataEventEntity;
import com.taldevia.applicationbackend.controller.EventController;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RestController;

@AnnotationGeneratedClass
@Controller
@RestController
public class AppGenBackendEventController extends EventController<DataEventEntity> {
}
