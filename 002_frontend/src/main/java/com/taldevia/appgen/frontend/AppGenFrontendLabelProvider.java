/*
 * Registers WebLabelProvider's behaviour as the Spring bean named labelProvider, adding nothing
 * beyond an empty constructor.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.applicationuiwicket.label.WebLabelProvider;

import org.springframework.stereotype.Component;

@Component( "labelProvider" )
public class AppGenFrontendLabelProvider extends WebLabelProvider
{
	public AppGenFrontendLabelProvider() throws Exception
	{
	}
}
