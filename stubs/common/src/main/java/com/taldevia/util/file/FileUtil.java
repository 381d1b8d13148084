/* Stand-in for the outside framework's file helpers: only what the project calls. */
package com.taldevia.util.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class FileUtil {

	/** Reads the whole resource as UTF-8 text. */
	public static String getContent(URL aResource) throws IOException {
		if (aResource == null) {
			throw new IOException("No such resource");
		}
		try (InputStream anInput = aResource.openStream()) {
			return new String(anInput.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** "photo.PNG", ".png" and "png" all give "png". */
	public static String getFileExtension(String aName) {
		if (aName == null) {
			return "";
		}
		return aName.substring(aName.lastIndexOf('.') + 1).toLowerCase();
	}
}
