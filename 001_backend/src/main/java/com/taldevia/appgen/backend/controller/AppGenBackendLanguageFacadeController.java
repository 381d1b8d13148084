/*
 * Binds the generic language facade controller to this application's language entity and exposes
 * it as a REST controller; it declares no members, so its behaviour comes from
 * LanguageFacadeController.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.LanguageEntity;
import com.taldevia.applicationbackend.controller.LanguageFacadeController;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RestController;

@AnnotationGeneratedClass
@Controller
@RestController
public class AppGenBackendLanguageFacadeController extends LanguageFacadeController<LanguageEntity> {
}
