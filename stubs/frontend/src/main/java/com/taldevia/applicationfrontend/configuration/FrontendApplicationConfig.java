/* Stand-in for the outside framework's base configuration of a frontend; it adds nothing here. */
package com.taldevia.applicationfrontend.configuration;

public class FrontendApplicationConfig {
}
