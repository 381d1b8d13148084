/* Stand-in for the outside framework's Color datatype: a color held as its plain string. */
package com.taldevia.datatype.color;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.taldevia.datatype.StringDataType;

public class Color extends StringDataType {

	private static final long serialVersionUID = 1L;

	@JsonCreator
	public Color(String aValue) {
		super(aValue);
	}
}
