/*
 * Stand-in for the outside framework's base of the generated REST controllers: the operations each
 * one implements, and the signed-in user with the admin check.
 */
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public abstract class BackendController<T extends BackendEntity, ID> {

	public abstract T create() throws Exception;

	public abstract T get(ID anId) throws Exception;

	public abstract ResponseEntity<WSResponseStatus> add(T aData) throws Exception;

	public abstract ResponseEntity<WSResponseStatus> remove(ID anId) throws Exception;

	/** The user signed in for this request, or null when there is none. */
	protected BackendUserEntity getOwner() {
		Authentication anAuthentication = SecurityContextHolder.getContext().getAuthentication();
		return anAuthentication != null && anAuthentication.getPrincipal() instanceof BackendUserEntity
				? (BackendUserEntity) anAuthentication.getPrincipal()
				: null;
	}

	/** Refuses (403) a request whose user does not have the ADMIN role. */
	protected void checkRequestUserAdmin() throws Exception {
		BackendUserEntity aUser = getOwner();
		if (aUser == null || aUser.getRoles().stream().noneMatch(aRole -> aRole.getRole() == UserRole.ADMIN)) {
			throw new AccessDeniedException("The ADMIN role is needed");
		}
	}
}
