/*
 * Subclass of FrontendApplication whose static initialize passes the arguments and the concrete
 * application class straight to the inherited startup, adding no steps.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.applicationfrontend.wicket.FrontendApplication;

public class AppGenFrontendApplication extends FrontendApplication
{
	protected static void initialize( String[] args, Class<? extends FrontendApplication> anApplicationClass ) throws Exception
	{
		FrontendApplication.initialize( args, anApplicationClass );
	}

}
