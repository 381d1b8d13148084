/* Stand-in for the outside framework's XML adapter of Email: the plain string. */
package com.taldevia.datatype.email;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class EmailXmlAdapter extends XmlAdapter<String, Email> {

	@Override
	public Email unmarshal(String aValue) {
		return aValue == null ? null : new Email(aValue);
	}

	@Override
	public String marshal(Email aValue) {
		return aValue == null ? null : aValue.toString();
	}
}
