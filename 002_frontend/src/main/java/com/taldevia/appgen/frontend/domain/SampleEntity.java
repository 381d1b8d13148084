/*
 * Wraps a "sample" record from the session data manager and gives one typed accessor pair per
 * field, each bound to a fixed key in the record's data. The fields cover the basic kinds of value
 * a record can hold: boolean, three dates, file data, four number forms, and several string-based
 * forms. The number fields add overloads that convert between primitives, boxed values and
 * BigDecimal. Every such overload funnels into the single boxed setter, which is the only place
 * that writes the key, so conversion rules live in the overloads and storage in one line. The
 * getters with a default return the default when the field is unset.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;
import com.taldevia.datatype.color.Color;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.filedata.FileData;
import com.taldevia.datatype.url.Url;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AnnotationGeneratedClass
public class SampleEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;

	public SampleEntity() throws Exception {
		// Creates a new "sample" record through the current session's data manager; it needs that
		// session and passes on any failure as Exception.
		super(WicketSession.getSession().getDataManager().create("sample"));
	}

	public SampleEntity(FrontendEntity anEntity) {
		super(anEntity);
	}

	/**
	 * One wrapper per input slot in the same order; a null array gives null, not an empty list.
	 */
	public static List<SampleEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<SampleEntity> aWrappers = new ArrayList<SampleEntity>();
			for (int i = 0; i < anEntities.length; i++) {
				aWrappers.add(new SampleEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}

	/**
	 * The result array has the input's length; a null array gives null.
	 */
	public static SampleEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			SampleEntity[] aWrappers = new SampleEntity[anEntities.length];
			for (int i = 0; i < anEntities.length; i++) {
				aWrappers[i] = new SampleEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}

	/****************************************************************************
	 * BOOLEAN_BOOLEAN
	 ****************************************************************************/

	public boolean isBOOLEAN_booleanPrimitive(boolean aDefaultValue) {
		// The stored value wins when present; an unset field yields the caller's default, for
		// example false.
		Boolean aValue = isBOOLEAN_boolean();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setBOOLEAN_boolean(boolean aBOOLEAN_boolean) {
		setBOOLEAN_boolean(Boolean.valueOf(aBOOLEAN_boolean));
	}

	public void setBOOLEAN_boolean(Boolean aBOOLEAN_boolean) {
		entity.getData().setBoolean("boolean_boolean", aBOOLEAN_boolean);
	}

	public Boolean isBOOLEAN_boolean() {
		// Returns the boxed value as stored, so callers must expect null when the field was never
		// set.
		return entity.getData().getBoolean("boolean_boolean");
	}

	/****************************************************************************
	 * DATE_DATE
	 ****************************************************************************/

	public void setDATE_date(Date aDATE_date) {
		// The three date fields all store a java.util.Date through setDate and differ only by key,
		// so any day, time or timestamp distinction lies outside these methods.
		entity.getData().setDate("date_date", aDATE_date);
	}

	public Date getDATE_date() {
		return entity.getData().getDate("date_date");
	}

	/****************************************************************************
	 * DATE_TIME
	 ****************************************************************************/

	public void setDATE_time(Date aDATE_time) {
		entity.getData().setDate("date_time", aDATE_time);
	}

	public Date getDATE_time() {
		return entity.getData().getDate("date_time");
	}

	/****************************************************************************
	 * DATE_TIMESTAMP
	 ****************************************************************************/

	public void setDATE_timestamp(Date aDATE_timestamp) {
		entity.getData().setDate("date_timestamp", aDATE_timestamp);
	}

	public Date getDATE_timestamp() {
		return entity.getData().getDate("date_timestamp");
	}

	/****************************************************************************
	 * FILEDATA_FILEDATA
	 ****************************************************************************/

	public void setFILEDATA_filedata(FileData aFILEDATA_filedata) {
		entity.getData().setFileData("filedata_filedata", aFILEDATA_filedata);
	}

	public FileData getFILEDATA_filedata() {
		return entity.getData().getFileData("filedata_filedata");
	}

	/****************************************************************************
	 * NUMBER_BIGDECIMAL
	 ****************************************************************************/

	public void setNUMBER_bigdecimal(int aNUMBER_bigdecimal) {
		// BigDecimal.valueOf(long) keeps the exact integer with scale 0, so 12 is stored as 12.
		setNUMBER_bigdecimal(BigDecimal.valueOf(aNUMBER_bigdecimal));
	}

	public void setNUMBER_bigdecimal(double aNUMBER_bigdecimal) {
		// BigDecimal.valueOf(double) goes through the double's shortest decimal string, so 0.1 is
		// stored as 0.1 rather than its long binary expansion. It throws NumberFormatException for
		// NaN or an infinite value.
		setNUMBER_bigdecimal(BigDecimal.valueOf(aNUMBER_bigdecimal));
	}

	public void setNUMBER_bigdecimal(long aNUMBER_bigdecimal) {
		setNUMBER_bigdecimal(BigDecimal.valueOf(aNUMBER_bigdecimal));
	}

	/**
	 * Unboxes and goes through the int overload; null clears the field instead.
	 */
	public void setNUMBER_bigdecimal(Integer aNUMBER_bigdecimal) {
		if (aNUMBER_bigdecimal != null) {
			setNUMBER_bigdecimal(aNUMBER_bigdecimal.intValue());
		} else {
			// The cast is required because a bare null would match the Integer, Double, Long and
			// BigDecimal overloads alike.
			setNUMBER_bigdecimal((BigDecimal)null);
		}
	}

	public void setNUMBER_bigdecimal(Double aNUMBER_bigdecimal) {
		if (aNUMBER_bigdecimal != null) {
			setNUMBER_bigdecimal(aNUMBER_bigdecimal.doubleValue());
		} else {
			setNUMBER_bigdecimal((BigDecimal)null);
		}
	}

	public void setNUMBER_bigdecimal(Long aNUMBER_bigdecimal) {
		if (aNUMBER_bigdecimal != null) {
			setNUMBER_bigdecimal(aNUMBER_bigdecimal.longValue());
		} else {
			setNUMBER_bigdecimal((BigDecimal)null);
		}
	}

	public void setNUMBER_bigdecimal(BigDecimal aNUMBER_bigdecimal) {
		// Every number_bigdecimal overload ends here, so this is the only write of that key.
		entity.getData().setBigDecimal("number_bigdecimal", aNUMBER_bigdecimal);
	}

	public BigDecimal getNUMBER_bigdecimal() {
		return entity.getData().getBigDecimal("number_bigdecimal");
	}

	/****************************************************************************
	 * NUMBER_DOUBLE
	 ****************************************************************************/

	public double getNUMBER_doublePrimitive(double aDefaultValue) {
		// An unset field returns the default, for example 0.0; a stored 3.5 returns 3.5.
		Double aValue = getNUMBER_double();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setNUMBER_double(double aNUMBER_double) {
		setNUMBER_double(Double.valueOf(aNUMBER_double));
	}

	/**
	 * doubleValue can lose precision; a BigDecimal with more significant digits than a double can
	 * hold is rounded to the nearest double.
	 */
	public void setNUMBER_double(BigDecimal aNUMBER_double) {
		if (aNUMBER_double != null) {
			setNUMBER_double(aNUMBER_double.doubleValue());
		} else {
			// The cast selects the Double setter; without it the null would be ambiguous with the
			// BigDecimal overload.
			setNUMBER_double((Double)null);
		}
	}

	public BigDecimal getNUMBER_doubleBigDecimal() {
		Double aNUMBER_double = getNUMBER_double();
		if (aNUMBER_double != null) {
			// valueOf(double) uses the double's decimal string, so a stored 2.5 becomes BigDecimal
			// 2.5 with scale 1.
			return BigDecimal.valueOf(aNUMBER_double.doubleValue());
		}
		return null;
	}

	/**
	 * Never returns null: the default is converted the same way when the field is unset.
	 */
	public BigDecimal getNUMBER_doubleBigDecimal(double aDefaultValue) {
		Double aNUMBER_double = getNUMBER_double();
		if (aNUMBER_double != null) {
			return BigDecimal.valueOf(aNUMBER_double.doubleValue());
		} else {
			return BigDecimal.valueOf(aDefaultValue);
		}
	}

	public void setNUMBER_double(Double aNUMBER_double) {
		entity.getData().setDouble("number_double", aNUMBER_double);
	}

	public Double getNUMBER_double() {
		return entity.getData().getDouble("number_double");
	}

	/****************************************************************************
	 * NUMBER_INTEGER
	 ****************************************************************************/

	public int getNUMBER_integerPrimitive(int aDefaultValue) {
		// The stored value is returned when present, else the default; for example an unset field
		// with default -1 gives -1.
		Integer aValue = getNUMBER_integer();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setNUMBER_integer(int aNUMBER_integer) {
		setNUMBER_integer(Integer.valueOf(aNUMBER_integer));
	}

	public void setNUMBER_integer(BigDecimal aNUMBER_integer) {
		if (aNUMBER_integer != null) {
			// intValue truncates and wraps: 7.8 is stored as 7, and a value beyond the int range
			// keeps only its low 32 bits.
			setNUMBER_integer(aNUMBER_integer.intValue());
		} else {
			setNUMBER_integer((Integer)null);
		}
	}

	public BigDecimal getNUMBER_integerBigDecimal() {
		Integer aNUMBER_integer = getNUMBER_integer();
		if (aNUMBER_integer != null) {
			return BigDecimal.valueOf(aNUMBER_integer.intValue());
		}
		return null;
	}

	/**
	 * A stored 42 or a default of 42 both come back as BigDecimal 42 with scale 0.
	 */
	public BigDecimal getNUMBER_integerBigDecimal(int aDefaultValue) {
		Integer aNUMBER_integer = getNUMBER_integer();
		if (aNUMBER_integer != null) {
			return BigDecimal.valueOf(aNUMBER_integer.intValue());
		} else {
			return BigDecimal.valueOf(aDefaultValue);
		}
	}

	public void setNUMBER_integer(Integer aNUMBER_integer) {
		entity.getData().setInteger("number_integer", aNUMBER_integer);
	}

	public Integer getNUMBER_integer() {
		return entity.getData().getInteger("number_integer");
	}

	/****************************************************************************
	 * NUMBER_LONG
	 ****************************************************************************/

	public long getNUMBER_longPrimitive(long aDefaultValue) {
		// Returns the stored long if set, otherwise the caller's default.
		Long aValue = getNUMBER_long();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}

	public void setNUMBER_long(long aNUMBER_long) {
		setNUMBER_long(Long.valueOf(aNUMBER_long));
	}

	public void setNUMBER_long(BigDecimal aNUMBER_long) {
		if (aNUMBER_long != null) {
			// longValue drops the fraction, so 10.99 is stored as 10, and it keeps only the low 64
			// bits of larger values.
			setNUMBER_long(aNUMBER_long.longValue());
		} else {
			setNUMBER_long((Long)null);
		}
	}

	public BigDecimal getNUMBER_longBigDecimal() {
		Long aNUMBER_long = getNUMBER_long();
		if (aNUMBER_long != null) {
			return BigDecimal.valueOf(aNUMBER_long.longValue());
		}
		return null;
	}

	/**
	 * When the field is unset, the default is returned as a BigDecimal with scale 0.
	 */
	public BigDecimal getNUMBER_longBigDecimal(long aDefaultValue) {
		Long aNUMBER_long = getNUMBER_long();
		if (aNUMBER_long != null) {
			return BigDecimal.valueOf(aNUMBER_long.longValue());
		} else {
			return BigDecimal.valueOf(aDefaultValue);
		}
	}

	public void setNUMBER_long(Long aNUMBER_long) {
		entity.getData().setLong("number_long", aNUMBER_long);
	}

	public Long getNUMBER_long() {
		return entity.getData().getLong("number_long");
	}

	/****************************************************************************
	 * STRING_COLOR
	 ****************************************************************************/

	public void setSTRING_color(Color aSTRING_color) {
		// Color, Email and Url each go through their own typed setter on the record data rather
		// than being stored as a plain String.
		entity.getData().setColor("string_color", aSTRING_color);
	}

	public Color getSTRING_color() {
		return entity.getData().getColor("string_color");
	}

	/****************************************************************************
	 * STRING_EMAIL
	 ****************************************************************************/

	public void setSTRING_email(Email aSTRING_email) {
		entity.getData().setEmail("string_email", aSTRING_email);
	}

	public Email getSTRING_email() {
		return entity.getData().getEmail("string_email");
	}

	/****************************************************************************
	 * STRING_PASSWORD
	 ****************************************************************************/

	public void setSTRING_password(String aSTRING_password) {
		// Stored through setString, the same way as the text and textarea fields.
		entity.getData().setString("string_password", aSTRING_password);
	}

	public String getSTRING_password() {
		return entity.getData().getString("string_password");
	}

	/****************************************************************************
	 * STRING_TEXT
	 ****************************************************************************/

	public void setSTRING_text(String aSTRING_text) {
		// The text and textarea fields use the same String storage and differ only by key.
		entity.getData().setString("string_text", aSTRING_text);
	}

	public String getSTRING_text() {
		return entity.getData().getString("string_text");
	}

	/****************************************************************************
	 * STRING_TEXTAREA
	 ****************************************************************************/

	public void setSTRING_textarea(String aSTRING_textarea) {
		entity.getData().setString("string_textarea", aSTRING_textarea);
	}

	public String getSTRING_textarea() {
		return entity.getData().getString("string_textarea");
	}

	/****************************************************************************
	 * STRING_URL
	 ****************************************************************************/

	public void setSTRING_url(Url aSTRING_url) {
		entity.getData().setUrl("string_url", aSTRING_url);
	}

	public Url getSTRING_url() {
		return entity.getData().getUrl("string_url");
	}

}
