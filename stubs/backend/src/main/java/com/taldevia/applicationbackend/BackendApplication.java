/*
 * Stand-in for the outside framework's backend start: runs Spring Boot with the framework's own
 * beans, then makes sure the given admin login exists with the ADMIN role.
 */
package com.taldevia.applicationbackend;

import com.taldevia.applicationbackend.connection.ConnectionManager;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.model.BackEndModelEntity;
import com.taldevia.applicationbackend.service.BackendUserService;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.password.Password;

import org.springframework.boot.SpringApplication;
import org.springframework.context.annotation.ComponentScan;

@ComponentScan("com.taldevia.applicationbackend")
public class BackendApplication {

	protected static void initialize(String[] args, Class<? extends BackendApplication> anApplicationClass,
			Email anAdminLogin, Password anAdminPassword) throws Exception {
		SpringApplication.run(anApplicationClass, args);

		BackEndModelEntity aUsers = BackEndModel.getInstance().findEntity(BackendUserService.class);
		BackendUserEntity anAdmin = ((BackendUserService<?>) aUsers.getService()).findByLogin(anAdminLogin);
		if (anAdmin == null) {
			anAdmin = (BackendUserEntity) aUsers.create();
			anAdmin.setLogin(anAdminLogin);
			anAdmin.setPassword(ConnectionManager.PASSWORD_ENCODER.encode(anAdminPassword.toString()));
		}
		if (anAdmin.getRoles().stream().noneMatch(aRole -> aRole.getRole() == UserRole.ADMIN)) {
			anAdmin.createRolesItem().setRole(UserRole.ADMIN);
			BackEndModel.getInstance().saveEntity(anAdmin);
		}
	}
}
