/* Stand-in for the outside framework's XML adapter of doubles. */
package com.taldevia.datatype.number;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DoubleXmlAdapter extends XmlAdapter<String, Double> {

	@Override
	public Double unmarshal(String aValue) {
		return aValue == null ? null : Double.valueOf(aValue);
	}

	@Override
	public String marshal(Double aValue) {
		return aValue == null ? null : aValue.toString();
	}
}
