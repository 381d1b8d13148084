/* Stand-in for the outside framework's storage of the one-string datatypes in a text column. */
package com.taldevia.applicationbackend.domain.type;

import com.taldevia.datatype.StringDataType;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

public class StringDataUserType extends ImmutableValueType implements UserType {

	private final Class<? extends StringDataType> type;

	public StringDataUserType(Class<? extends StringDataType> aType) {
		type = aType;
	}

	@Override
	public int[] sqlTypes() {
		return new int[] { Types.VARCHAR };
	}

	@Override
	public Class<?> returnedClass() {
		return type;
	}

	@Override
	public Object nullSafeGet(ResultSet aResultSet, String[] aNames, SharedSessionContractImplementor aSession,
			Object anOwner) throws SQLException {
		String aValue = aResultSet.getString(aNames[0]);
		try {
			return aValue == null ? null : type.getConstructor(String.class).newInstance(aValue);
		} catch (ReflectiveOperationException e) {
			throw new HibernateException(e);
		}
	}

	@Override
	public void nullSafeSet(PreparedStatement aStatement, Object aValue, int anIndex,
			SharedSessionContractImplementor aSession) throws SQLException {
		if (aValue == null) {
			aStatement.setNull(anIndex, Types.VARCHAR);
		} else {
			aStatement.setString(anIndex, aValue.toString());
		}
	}

	@Override
	public Serializable disassemble(Object aValue) {
		return (Serializable) aValue;
	}

	@Override
	public Object assemble(Serializable aCached, Object anOwner) {
		return aCached;
	}

	@Override
	public Object replace(Object anOriginal, Object aTarget, Object anOwner) {
		return anOriginal;
	}
}
