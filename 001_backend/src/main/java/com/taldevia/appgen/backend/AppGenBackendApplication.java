/*
 * Base Spring Boot application, with caching and Swagger 2 enabled, that passes the fixed
 * administrator login and password held in its two constants to the shared backend start-up.
 */
package com.taldevia.appgen.backend;

import com.taldevia.applicationbackend.BackendApplication;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.password.Password;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableCaching
@EnableSwagger2
@SpringBootApplication
public class AppGenBackendApplication extends BackendApplication {

	private static final Email ADMIN_LOGIN = new Email("admin@appgen.example");
	private static final Password ADMIN_PASSWORD = new Password("ADMIN_PASSWORD_PLACEHOLDER");

	/**
	 * Subclasses call this from their entry point with their own class, so start-up runs for that
	 * class with the same administrator credentials.
	 */
	protected static void initialize(String[] args, Class<? extends BackendApplication> anApplicationClass)
			throws Exception {
		BackendApplication.initialize(args, anApplicationClass, ADMIN_LOGIN, ADMIN_PASSWORD);
	}

}
