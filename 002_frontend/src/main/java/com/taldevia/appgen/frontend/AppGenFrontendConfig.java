/*
 * Spring configuration that inherits FrontendApplicationConfig and widens component scanning to
 * three package roots, so annotated classes there, such as the label provider in this package,
 * become beans.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.applicationfrontend.configuration.FrontendApplicationConfig;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan( basePackages={ "com.taldevia.appgen", "com.taldevia.applicationuiwicket", "com.taldevia.applicationfrontend.wicket" } )
public class AppGenFrontendConfig extends FrontendApplicationConfig
{

}
