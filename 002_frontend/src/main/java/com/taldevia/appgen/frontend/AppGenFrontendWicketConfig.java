/*
 * Spring configuration that brings ApplicationWicketConfig's definitions into this application's
 * context without changing anything.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.applicationfrontend.wicket.configuration.ApplicationWicketConfig;

import org.springframework.context.annotation.Configuration;

@Configuration
public class AppGenFrontendWicketConfig extends ApplicationWicketConfig
{
}
