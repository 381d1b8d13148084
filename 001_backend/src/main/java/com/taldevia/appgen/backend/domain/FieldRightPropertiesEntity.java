/*
 * Per-field editable and visible flags stored in T_FIELDRIGHTPROPERTIES and attached to one
 * FieldEntity through parentField. Both flags are Boolean, so unset stays distinct from false.
 * Callers read them either as Boolean, which may be null, or through the Primitive readers, which
 * substitute a caller-given default. FieldEntity.createRight builds an instance and sets
 * parentField. The boolean-argument setters box their value and delegate to the Boolean ones.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@AnnotationGeneratedClass
@XmlRootElement(name = "fieldRightProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "fieldRightProperties")
@Table(name = "\"T_FIELDRIGHTPROPERTIES\"")
public class FieldRightPropertiesEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "\"C_EDITABLE\"", nullable = true, unique = false)
	private Boolean editable = null;

	@Column(name = "\"C_VISIBLE\"", nullable = true, unique = false)
	private Boolean visible = null;

	/**
	 * Owning side of the link named by the mappedBy on FieldEntity's right slot, written to
	 * C_PARENTFIELD and left out of XML.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTFIELD\"")
	private FieldEntity parentField = null;

	public FieldRightPropertiesEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "fieldRightProperties";
	}

	/**
	 * Falls back to aDefaultValue only when editable is null. A stored false stays false even with
	 * a default of true.
	 */
	public boolean isEditablePrimitive(boolean aDefaultValue) {
		boolean aResult = aDefaultValue;
		Boolean aValue = isEditable();
		if (aValue != null) {
			aResult = aValue;
		}
		return aResult;
	}

	public void setEditable(boolean anEditable) {
		setEditable(Boolean.valueOf(anEditable));
	}

	public void setEditable(Boolean anEditable) {
		editable = anEditable;
	}

	public Boolean isEditable() {
		return editable;
	}

	public FieldEntity getParentField() {
		return parentField;
	}

	public void setParentField(FieldEntity aParentField) {
		parentField = aParentField;
	}

	/**
	 * Same rule as isEditablePrimitive: a null visible gives aDefaultValue, for example true,
	 * while a stored false is returned as false.
	 */
	public boolean isVisiblePrimitive(boolean aDefaultValue) {
		boolean aResult = aDefaultValue;
		Boolean aValue = isVisible();
		if (aValue != null) {
			aResult = aValue;
		}
		return aResult;
	}

	public void setVisible(boolean aVisible) {
		setVisible(Boolean.valueOf(aVisible));
	}

	public void setVisible(Boolean aVisible) {
		visible = aVisible;
	}

	public Boolean isVisible() {
		return visible;
	}

}
