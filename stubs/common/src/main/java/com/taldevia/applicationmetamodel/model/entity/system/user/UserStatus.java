/* Stand-in for the outside framework's user states. */
package com.taldevia.applicationmetamodel.model.entity.system.user;

public enum UserStatus {
	ACTIVE, INACTIVE
}
