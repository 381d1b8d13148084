/* Stand-in for the outside framework's base of a user's connection: the sign-in token. */
package com.taldevia.applicationbackend.domain;

import com.taldevia.datatype.email.Email;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BackendUserConnectionEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	public abstract String getToken();

	public abstract void setToken(String aToken);

	public abstract Email getUser();

	public abstract void setUser(Email aUser);
}
