/* Stand-in for the outside framework's token check: turns a sign-in token into its user. */
package com.taldevia.applicationbackend.security;

import com.taldevia.applicationbackend.connection.ConnectionManager;
import com.taldevia.applicationbackend.domain.BackendUserEntity;

import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;

public abstract class BackendTokenAuthenticationProvider<U extends BackendUserEntity> implements AuthenticationProvider {

	@Resource(name = "connectionManager")
	private ConnectionManager<U> connectionManager;

	@Override
	public Authentication authenticate(Authentication anAuthentication) {
		U aUser = connectionManager.getUser((String) anAuthentication.getPrincipal());
		if (aUser == null) {
			throw new BadCredentialsException("Unknown token");
		}
		return new PreAuthenticatedAuthenticationToken(aUser, anAuthentication.getPrincipal(), aUser.getRoles()
				.stream().map(aRole -> new SimpleGrantedAuthority("ROLE_" + aRole.getRole())).collect(Collectors.toList()));
	}

	@Override
	public boolean supports(Class<?> anAuthentication) {
		return PreAuthenticatedAuthenticationToken.class.isAssignableFrom(anAuthentication);
	}
}
