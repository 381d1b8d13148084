/* Stand-in for the outside framework's frontend start: Spring Boot with the Wicket filter. */
package com.taldevia.applicationfrontend.wicket;

import org.springframework.boot.SpringApplication;

public class FrontendApplication {

	protected static void initialize(String[] args, Class<? extends FrontendApplication> anApplicationClass)
			throws Exception {
		SpringApplication.run(anApplicationClass, args);
	}
}
