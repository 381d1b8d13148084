/*
 * Stand-in for the outside framework's data of a frontend record: values under lower-case keys, kept
 * as they travel in JSON (a reference as the record's id, a date as epoch milliseconds, Email, Url
 * and Color as strings, a FileData as {"extension", "data" in base64}).
 */
package com.taldevia.applicationfrontend.domain;

import com.taldevia.datatype.color.Color;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.filedata.FileData;
import com.taldevia.datatype.url.Url;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FrontendEntityData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> values = new HashMap<>();

	/** The values by key, as they are sent to the backend. */
	public Map<String, Object> getValues() {
		return values;
	}

	private Number getNumber(String aKey) {
		return (Number) values.get(aKey);
	}

	private String getText(String aKey) {
		Object aValue = values.get(aKey);
		return aValue == null ? null : aValue.toString();
	}

	public String getString(String aKey) {
		return getText(aKey);
	}

	public void setString(String aKey, String aValue) {
		values.put(aKey, aValue);
	}

	public Integer getInteger(String aKey) {
		Number aValue = getNumber(aKey);
		return aValue == null ? null : aValue.intValue();
	}

	public void setInteger(String aKey, Integer aValue) {
		values.put(aKey, aValue);
	}

	public Long getLong(String aKey) {
		Number aValue = getNumber(aKey);
		return aValue == null ? null : aValue.longValue();
	}

	public void setLong(String aKey, Long aValue) {
		values.put(aKey, aValue);
	}

	public Double getDouble(String aKey) {
		Number aValue = getNumber(aKey);
		return aValue == null ? null : aValue.doubleValue();
	}

	public void setDouble(String aKey, Double aValue) {
		values.put(aKey, aValue);
	}

	public BigDecimal getBigDecimal(String aKey) {
		Number aValue = getNumber(aKey);
		return aValue == null ? null : new BigDecimal(aValue.toString());
	}

	public void setBigDecimal(String aKey, BigDecimal aValue) {
		values.put(aKey, aValue);
	}

	public Boolean getBoolean(String aKey) {
		return (Boolean) values.get(aKey);
	}

	public void setBoolean(String aKey, Boolean aValue) {
		values.put(aKey, aValue);
	}

	public Date getDate(String aKey) {
		Number aValue = getNumber(aKey);
		return aValue == null ? null : new Date(aValue.longValue());
	}

	public void setDate(String aKey, Date aValue) {
		values.put(aKey, aValue == null ? null : aValue.getTime());
	}

	public Email getEmail(String aKey) {
		String aValue = getText(aKey);
		return aValue == null ? null : new Email(aValue);
	}

	public void setEmail(String aKey, Email aValue) {
		values.put(aKey, aValue == null ? null : aValue.toString());
	}

	public Url getUrl(String aKey) {
		String aValue = getText(aKey);
		return aValue == null ? null : new Url(aValue);
	}

	public void setUrl(String aKey, Url aValue) {
		values.put(aKey, aValue == null ? null : aValue.toString());
	}

	public Color getColor(String aKey) {
		String aValue = getText(aKey);
		return aValue == null ? null : new Color(aValue);
	}

	public void setColor(String aKey, Color aValue) {
		values.put(aKey, aValue == null ? null : aValue.toString());
	}

	public FileData getFileData(String aKey) {
		Map<?, ?> aValue = (Map<?, ?>) values.get(aKey);
		if (aValue == null) {
			return null;
		}
		Object aData = aValue.get("data");
		return new FileData((String) aValue.get("extension"),
				aData == null ? null : Base64.getDecoder().decode(aData.toString()));
	}

	public void setFileData(String aKey, FileData aValue) {
		if (aValue == null) {
			values.put(aKey, null);
			return;
		}
		HashMap<String, String> aFile = new HashMap<>();
		aFile.put("extension", aValue.getExtension());
		aFile.put("data", aValue.getData() == null ? null : Base64.getEncoder().encodeToString(aValue.getData().getBytes()));
		values.put(aKey, aFile);
	}
}
