/*
 * Persists one data event: the id and name of the affected data, a key, a time held as text, and a
 * DataEventType stored by name. Every column is mapped with nullable = false, and key is also
 * unique. The dataId accessors convert between int, Integer and BigDecimal, and every setter path
 * ends in setDataId(Integer).
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendDataEventEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.dataevent.DataEventType;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@AnnotationGeneratedClass
@XmlRootElement(name = "dataEvent")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "dataEvent")
@Table(name = "\"T_DATAEVENT\"")
public class DataEventEntity extends BackendDataEventEntity {

	@Column(name = "\"C_DATAID\"", nullable = false, unique = false)
	private Integer dataId = null;

	@Column(name = "\"C_DATANAME\"", nullable = false, unique = false)
	private String dataName = null;

	@Column(name = "\"C_KEY\"", nullable = false, unique = true)
	private String key = null;

	@Column(name = "\"C_TIME\"", nullable = false, unique = false)
	private String time = null;

	@Column(name = "\"C_TYPE\"", nullable = false, unique = false)
	@Enumerated(EnumType.STRING)
	private DataEventType type = null;

	public DataEventEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "dataEvent";
	}

	/**
	 * Get the value of dataId
	 * @return dataId
	 */
	public int getDataIdPrimitive(int aDefaultValue) {
		// Unboxes the stored value, or returns the default when none is set; a null value with
		// default -1 gives -1.
		Integer aValue = getDataId();
		if (aValue != null) {
			return aValue;
		} else {
			return aDefaultValue;
		}
	}

	/**
	 * set the value of dataId
	 */
	public void setDataId(int aDataId) {
		// Boxes the value and delegates, so the int and Integer setters share one assignment.
		setDataId(Integer.valueOf(aDataId));
	}

	/**
	 * set the value of dataId
	 */
	public void setDataId(BigDecimal aDataId) {
		if (aDataId != null) {
			// intValue drops any fraction and keeps only the low 32 bits of larger values; for
			// example, 12.9 becomes 12.
			setDataId(aDataId.intValue());
		} else {
			// The cast picks the Integer overload, because a bare null would be ambiguous between
			// the Integer and BigDecimal setters.
			setDataId((Integer) null);
		}
	}

	/**
	 * get the value of dataId
	 */
	public BigDecimal getDataIdBigDecimal() {
		Integer aDataId = getDataId();
		if (aDataId != null) {
			return BigDecimal.valueOf(aDataId.intValue());
		} else {
			return null;
		}
	}

	/**
	 * get the value of dataId
	 */
	public BigDecimal getDataIdBigDecimal(int aDefaultValue) {
		// Same conversion as getDataIdBigDecimal(), but a missing value becomes the default
		// wrapped as a BigDecimal instead of null.
		Integer aDataId = getDataId();
		if (aDataId != null) {
			return BigDecimal.valueOf(aDataId.intValue());
		} else {
			return BigDecimal.valueOf(aDefaultValue);
		}
	}

	/**
	 * set the value of dataId
	 */
	public void setDataId(Integer aDataId) {
		dataId = aDataId;
	}

	public Integer getDataId() {
		return dataId;
	}

	public void setDataName(String aDataName) {
		dataName = aDataName;
	}

	public String getDataName() {
		return dataName;
	}

	public void setKey(String aKey) {
		key = aKey;
	}

	public String getKey() {
		return key;
	}

	public void setTime(String aTime) {
		time = aTime;
	}

	public String getTime() {
		return time;
	}

	public DataEventType getType() {
		return type;
	}

	public void setType(DataEventType aType) {
		this.type = aType;
	}

	private static final long serialVersionUID = 1L;
}
