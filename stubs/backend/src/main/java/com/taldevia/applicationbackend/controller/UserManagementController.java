/*
 * Stand-in for the outside framework's user management: the sign-in. POST /api/login with
 * {"login": ..., "password": ...} answers the token in values.token.
 */
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.connection.ConnectionManager;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.datatype.email.Email;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api")
public abstract class UserManagementController<U extends BackendUserEntity, R extends BackendUserRoleEntity> {

	@Resource(name = "connectionManager")
	private ConnectionManager<U> connectionManager;

	@PostMapping("/login")
	public ResponseEntity<WSResponseStatus> login(@RequestBody Map<String, String> aCredentials) throws Exception {
		String aLogin = aCredentials.get("login");
		String aToken = connectionManager.login(aLogin == null ? null : new Email(aLogin), aCredentials.get("password"));
		return WSResponseStatus.createResponseStatus("signed in", Map.of("token", aToken));
	}
}
