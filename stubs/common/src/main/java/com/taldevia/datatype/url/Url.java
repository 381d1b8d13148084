/* Stand-in for the outside framework's Url datatype: a url held as its plain string. */
package com.taldevia.datatype.url;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.taldevia.datatype.StringDataType;

public class Url extends StringDataType {

	private static final long serialVersionUID = 1L;

	@JsonCreator
	public Url(String aValue) {
		super(aValue);
	}
}
