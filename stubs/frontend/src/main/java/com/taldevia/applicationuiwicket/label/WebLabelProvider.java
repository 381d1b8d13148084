/* Stand-in for the outside framework's texts of the web pages, from labels.properties beside it. */
package com.taldevia.applicationuiwicket.label;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class WebLabelProvider implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Properties labels = new Properties();

	public WebLabelProvider() throws IOException {
		try (InputStream anInput = WebLabelProvider.class.getResourceAsStream("labels.properties")) {
			labels.load(new InputStreamReader(anInput, StandardCharsets.UTF_8));
		}
	}

	/** The text of that key, or the key when there is none. */
	public String getLabel(String aKey) {
		return labels.getProperty(aKey, aKey);
	}
}
