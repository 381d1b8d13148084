/* Stand-in for the outside framework's base of the user entity: what sign-in reads and writes. */
package com.taldevia.applicationbackend.domain;

import com.taldevia.datatype.email.Email;

import java.util.Set;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BackendUserEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	public abstract Email getLogin();

	public abstract void setLogin(Email aLogin);

	/** The encoded password. */
	public abstract String getPassword();

	public abstract void setPassword(String aPassword);

	public abstract BackendLanguageEntity getLanguage();

	public abstract Set<? extends BackendUserRoleEntity> getRoles();

	public abstract BackendUserRoleEntity createRolesItem() throws Exception;
}
