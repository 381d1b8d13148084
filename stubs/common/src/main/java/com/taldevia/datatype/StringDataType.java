/*
 * Stand-in for the outside framework's datatypes: the shared base of the value types that hold one
 * string (Email, Password, Url, Color). They travel in JSON and are stored as that plain string.
 */
package com.taldevia.datatype;

import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;

public abstract class StringDataType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	protected StringDataType(String aValue) {
		value = aValue;
	}

	@JsonValue
	@Override
	public String toString() {
		return value;
	}

	@Override
	public boolean equals(Object anObject) {
		return anObject != null && anObject.getClass() == getClass()
				&& value.equals(((StringDataType) anObject).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
