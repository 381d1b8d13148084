/* Stand-in for the outside framework's access to users and their connections, used by sign-in. */
package com.taldevia.applicationbackend.connection;

import com.taldevia.applicationbackend.domain.BackendUserConnectionEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.model.BackEndModelEntity;
import com.taldevia.applicationbackend.service.BackendUserConnectionService;
import com.taldevia.applicationbackend.service.BackendUserService;
import com.taldevia.datatype.email.Email;

import java.util.UUID;

public class ConnectionUserService<U extends BackendUserEntity, C extends BackendUserConnectionEntity> {

	@SuppressWarnings("unchecked")
	private BackendUserService<U> getUsers() {
		return (BackendUserService<U>) (Object) BackEndModel.getInstance().findEntity(BackendUserService.class)
				.getService();
	}

	@SuppressWarnings("unchecked")
	private BackendUserConnectionService<C> getConnections() {
		return (BackendUserConnectionService<C>) (Object) BackEndModel.getInstance()
				.findEntity(BackendUserConnectionService.class).getService();
	}

	public U getUser(Email aLogin) {
		return getUsers().findByLogin(aLogin);
	}

	/** The user whose connection holds this token, or null. */
	public U getUserFromToken(String aToken) {
		C aConnection = getConnections().findByToken(aToken);
		return aConnection == null ? null : getUser(aConnection.getUser());
	}

	/** Gives the user a new token, kept in the user's one connection record. */
	@SuppressWarnings("unchecked")
	public String connect(U aUser) throws Exception {
		C aConnection = getConnections().findByUser(aUser.getLogin());
		if (aConnection == null) {
			BackEndModelEntity aModelEntity = BackEndModel.getInstance().findEntity(BackendUserConnectionService.class);
			aConnection = (C) aModelEntity.create();
			aConnection.setUser(aUser.getLogin());
		}
		aConnection.setToken(UUID.randomUUID().toString());
		BackEndModel.getInstance().saveEntity(aConnection);
		return aConnection.getToken();
	}
}
