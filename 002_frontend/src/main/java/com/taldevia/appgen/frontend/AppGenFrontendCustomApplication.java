/*
 * Boot entry point for the frontend: main calls initialize, which first starts the application
 * through the inherited initialize with this class, then registers ModelForm under the view name
 * "model" with the stage navigator's view provider.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.appgen.frontend.custom.model.ModelForm;
import com.taldevia.applicationuiwicket.stage.WicketStage;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

@EnableCaching
@SpringBootApplication
public class AppGenFrontendCustomApplication extends AppGenFrontendApplication
{
	protected static void initialize( String[] args ) throws Exception
	{
		AppGenFrontendApplication.initialize( args, AppGenFrontendCustomApplication.class );
		
		WicketStage.getStage().getNavigator().getViewProvider().registerView( "model", ModelForm.class );
	}
	
    public static void main( String[] args ) throws Exception
    {
    	initialize( args );
    }

}
