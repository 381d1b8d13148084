/* Stand-in for the outside framework's Hibernate types: what the types of immutable values share. */
package com.taldevia.applicationbackend.domain.type;

import java.util.Objects;

abstract class ImmutableValueType {

	public boolean equals(Object aFirst, Object aSecond) {
		return Objects.equals(aFirst, aSecond);
	}

	public int hashCode(Object aValue) {
		return Objects.hashCode(aValue);
	}

	public Object deepCopy(Object aValue) {
		return aValue;
	}

	public boolean isMutable() {
		return false;
	}
}
