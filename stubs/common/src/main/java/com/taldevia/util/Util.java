/* Stand-in for the outside framework's general helpers: only what the project calls. */
package com.taldevia.util;

import java.util.Collection;

public class Util {

	public static boolean isEmptyOrNull(String aValue) {
		return aValue == null || aValue.isEmpty();
	}

	public static boolean isEmptyOrNull(Object[] aValues) {
		return aValues == null || aValues.length == 0;
	}

	public static boolean isEmptyOrNull(Collection<?> aValues) {
		return aValues == null || aValues.isEmpty();
	}
}
