/* Stand-in for the outside framework's integer checks: only what the project calls. */
package com.taldevia.datatype.util.checker;

import java.util.Objects;

public class IntegerChecker {

	private static final IntegerChecker INSTANCE = new IntegerChecker();

	public static IntegerChecker getInstance() {
		return INSTANCE;
	}

	/** Two nulls are equal; a null and a value are not. */
	public boolean isEquals(Integer aFirst, Integer aSecond) {
		return Objects.equals(aFirst, aSecond);
	}
}
