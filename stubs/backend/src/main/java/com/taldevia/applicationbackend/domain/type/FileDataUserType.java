/* Stand-in for the outside framework's storage of a FileData over two columns: extension, data. */
package com.taldevia.applicationbackend.domain.type;

import com.taldevia.datatype.filedata.FileData;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.MaterializedBlobType;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;

public class FileDataUserType extends ImmutableValueType implements CompositeUserType {

	@Override
	public String[] getPropertyNames() {
		return new String[] { "extension", "data" };
	}

	@Override
	public Type[] getPropertyTypes() {
		return new Type[] { StringType.INSTANCE, MaterializedBlobType.INSTANCE };
	}

	@Override
	public Object getPropertyValue(Object aComponent, int aProperty) {
		FileData aData = (FileData) aComponent;
		return aProperty == 0 ? aData.getExtension() : aData.getData() == null ? null : aData.getData().getBytes();
	}

	@Override
	public void setPropertyValue(Object aComponent, int aProperty, Object aValue) {
		throw new UnsupportedOperationException("FileData is immutable");
	}

	@Override
	public Class<?> returnedClass() {
		return FileData.class;
	}

	@Override
	public Object nullSafeGet(ResultSet aResultSet, String[] aNames, SharedSessionContractImplementor aSession,
			Object anOwner) throws SQLException {
		String anExtension = aResultSet.getString(aNames[0]);
		byte[] aBytes = aResultSet.getBytes(aNames[1]);
		if (anExtension == null && aBytes == null) {
			return null;
		}
		return new FileData(anExtension, aBytes);
	}

	@Override
	public void nullSafeSet(PreparedStatement aStatement, Object aValue, int anIndex,
			SharedSessionContractImplementor aSession) throws SQLException {
		FileData aData = (FileData) aValue;
		byte[] aBytes = aData == null ? null : (byte[]) getPropertyValue(aData, 1);
		if (aData == null || aData.getExtension() == null) {
			aStatement.setNull(anIndex, Types.VARCHAR);
		} else {
			aStatement.setString(anIndex, aData.getExtension());
		}
		if (aBytes == null) {
			aStatement.setNull(anIndex + 1, Types.BLOB);
		} else {
			aStatement.setBytes(anIndex + 1, aBytes);
		}
	}

	@Override
	public Serializable disassemble(Object aValue, SharedSessionContractImplementor aSession) {
		return (Serializable) aValue;
	}

	@Override
	public Object assemble(Serializable aCached, SharedSessionContractImplementor aSession, Object anOwner) {
		return aCached;
	}

	@Override
	public Object replace(Object anOriginal, Object aTarget, SharedSessionContractImplementor aSession,
			Object anOwner) {
		return anOriginal;
	}
}
