/*
 * Token authentication provider bean, named tokenAuthenticationProvider, that reuses the shared
 * backend provider typed for this application's user entity.
 */
package com.taldevia.appgen.backend;

import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.applicationbackend.security.BackendTokenAuthenticationProvider;

import org.springframework.stereotype.Component;

@Component("tokenAuthenticationProvider")
public class AppGenBackendTokenAuthenticationProvider extends BackendTokenAuthenticationProvider<UserEntity> {
}
