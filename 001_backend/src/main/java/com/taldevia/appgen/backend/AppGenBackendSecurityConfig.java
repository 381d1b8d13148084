/*
 * Security configuration that takes all its settings from the shared backend base class and
 * enables web security at order 1.
 */
package com.taldevia.appgen.backend;

import com.taldevia.applicationbackend.configuration.BackendSecurityConfig;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

@EnableWebSecurity
@Configuration
@Order(1)
public class AppGenBackendSecurityConfig extends BackendSecurityConfig {
}
