/* Stand-in for the outside framework's password states. */
package com.taldevia.applicationmetamodel.model.entity.system.user;

public enum PasswordStatus {
	VALID, EXPIRED
}
