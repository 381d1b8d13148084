/* Stand-in for the outside framework's base of a user's role. */
package com.taldevia.applicationbackend.domain;

import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BackendUserRoleEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	public abstract BackendUserEntity getParentUser();

	public abstract void setParentUser(BackendUserEntity aParentUser);

	public abstract UserRole getRole();

	public abstract void setRole(UserRole aRole);
}
