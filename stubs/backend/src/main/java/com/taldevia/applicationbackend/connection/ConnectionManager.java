/* Stand-in for the outside framework's sign-in: checks a login and password, and reads tokens. */
package com.taldevia.applicationbackend.connection;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.datatype.email.Email;

import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;

public abstract class ConnectionManager<U extends BackendUserEntity> {

	/** Encodes the stored passwords. */
	public static final PasswordEncoder PASSWORD_ENCODER = PasswordEncoderFactories.createDelegatingPasswordEncoder();

	protected abstract ConnectionUserService<U, ?> getUserService();

	/** A new token for the user, or BadCredentialsException for an unknown login or a wrong password. */
	public String login(Email aLogin, String aPassword) throws Exception {
		U aUser = aLogin == null ? null : getUserService().getUser(aLogin);
		if (aUser == null || aPassword == null || aUser.getPassword() == null
				|| !PASSWORD_ENCODER.matches(aPassword, aUser.getPassword())) {
			throw new BadCredentialsException("Wrong login or password");
		}
		return getUserService().connect(aUser);
	}

	/** The user signed in with this token, or null. */
	public U getUser(String aToken) {
		return getUserService().getUserFromToken(aToken);
	}
}
