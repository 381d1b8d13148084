/* Stand-in for the outside framework's XML adapter of Url: the plain string. */
package com.taldevia.datatype.url;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class UrlXmlAdapter extends XmlAdapter<String, Url> {

	@Override
	public Url unmarshal(String aValue) {
		return aValue == null ? null : new Url(aValue);
	}

	@Override
	public String marshal(Url aValue) {
		return aValue == null ? null : aValue.toString();
	}
}
