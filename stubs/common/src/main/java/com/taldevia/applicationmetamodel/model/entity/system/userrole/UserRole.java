/* Stand-in for the outside framework's roles of a user. */
package com.taldevia.applicationmetamodel.model.entity.system.userrole;

public enum UserRole {
	ADMIN, USER
}
