/* Stand-in for the outside framework's XML adapter of dates: epoch milliseconds. */
package com.taldevia.datatype.date;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateXmlAdapter extends XmlAdapter<String, Date> {

	@Override
	public Date unmarshal(String aValue) {
		return aValue == null ? null : new Date(Long.parseLong(aValue));
	}

	@Override
	public String marshal(Date aValue) {
		return aValue == null ? null : String.valueOf(aValue.getTime());
	}
}
