/* Stand-in for the outside framework's Password datatype: a password held as its plain string. */
package com.taldevia.datatype.password;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.taldevia.datatype.StringDataType;

public class Password extends StringDataType {

	private static final long serialVersionUID = 1L;

	@JsonCreator
	public Password(String aValue) {
		super(aValue);
	}
}
