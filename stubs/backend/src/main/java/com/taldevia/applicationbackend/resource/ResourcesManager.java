/* Stand-in for the outside framework's resources: files on the application's class path. */
package com.taldevia.applicationbackend.resource;

import java.net.URL;

public class ResourcesManager {

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/** The resource of that name, or null when there is none. */
	public URL getResource(String aName) {
		return Thread.currentThread().getContextClassLoader().getResource(aName);
	}
}
