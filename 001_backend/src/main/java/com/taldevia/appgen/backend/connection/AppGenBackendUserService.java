/*
 * Binds the generic connection user service to this application's user and user-connection entity
 * types and registers it as connectionUserService, adding no members of its own.
 */
package com.taldevia.appgen.backend.connection;

import com.taldevia.appgen.backend.domain.UserConnectionEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.applicationbackend.connection.ConnectionUserService;

import org.springframework.stereotype.Component;

@Component("connectionUserService")
public class AppGenBackendUserService extends ConnectionUserService<UserEntity, UserConnectionEntity> {
}
