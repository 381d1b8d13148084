/* Stand-in for the outside framework's JSON writers of datatypes: a null value writes no key. */
package com.taldevia.datatype.util.json;

import com.taldevia.datatype.color.Color;

import org.json.JSONObject;

public class DataTypeToJSONUtil {

	public static void setString(JSONObject anObject, String aKey, String aValue) {
		anObject.putOpt(aKey, aValue);
	}

	public static void setBoolean(JSONObject anObject, String aKey, Boolean aValue) {
		anObject.putOpt(aKey, aValue);
	}

	public static void setInteger(JSONObject anObject, String aKey, Integer aValue) {
		anObject.putOpt(aKey, aValue);
	}

	public static void setEnum(JSONObject anObject, String aKey, Enum<?> aValue) {
		anObject.putOpt(aKey, aValue == null ? null : aValue.name());
	}

	public static void setColor(JSONObject anObject, String aKey, Color aValue) {
		anObject.putOpt(aKey, aValue == null ? null : aValue.toString());
	}
}
