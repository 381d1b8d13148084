/* Stand-in for the outside framework's Email datatype: a email held as its plain string. */
package com.taldevia.datatype.email;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.taldevia.datatype.StringDataType;

public class Email extends StringDataType {

	private static final long serialVersionUID = 1L;

	@JsonCreator
	public Email(String aValue) {
		super(aValue);
	}
}
