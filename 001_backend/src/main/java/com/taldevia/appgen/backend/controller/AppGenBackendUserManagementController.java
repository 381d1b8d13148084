/*
 * Binds the generic user management controller to this application's user and user-role entity
 * types and exposes it as a REST controller; it declares no members, so its endpoints come from
 * UserManagementController.
 */
package com.taldevia.appgen.backend.controller;

import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.domain.UserRoleEntity;
import com.taldevia.applicationbackend.controller.UserManagementController;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RestController;

@AnnotationGeneratedClass
@Controller
@RestController
public class AppGenBackendUserManagementController extends UserManagementController<UserEntity, UserRoleEntity> {
}
