/*
 * Supplies the generic connection manager with this application's user entity type and registers
 * it as the connectionManager component.
 */
package com.taldevia.appgen.backend.connection;

import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.applicationbackend.connection.ConnectionManager;

import org.springframework.stereotype.Component;

@Component("connectionManager")
public class AppGenBackendConnectionManager extends ConnectionManager<UserEntity> {
    @Override
    protected AppGenBackendUserService getUserService() {
        // Each call builds a new instance with new instead of using the connectionUserService
        // bean.
        return new AppGenBackendUserService();
    }
}
