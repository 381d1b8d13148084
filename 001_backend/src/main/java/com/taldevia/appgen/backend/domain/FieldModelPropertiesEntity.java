/*
 * Child record attached to one FieldEntity through its model slot, mapped to table
 * T_FIELDMODELPROPERTIES and XML root fieldModelProperties. It declares no columns of its own
 * besides the parentField link, which FieldEntity.createModel sets.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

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
@XmlRootElement(name = "fieldModelProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "fieldModelProperties")
@Table(name = "\"T_FIELDMODELPROPERTIES\"")
public class FieldModelPropertiesEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * This side owns column C_PARENTFIELD, which FieldEntity's mappedBy refers to, so it must
	 * point at the field for the link to be saved. It is omitted from XML, where the child already
	 * appears inside its field element.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTFIELD\"")
	private FieldEntity parentField = null;

	public FieldModelPropertiesEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "fieldModelProperties";
	}

	public FieldEntity getParentField() {
		return parentField;
	}

	public void setParentField(FieldEntity aParentField) {
		parentField = aParentField;
	}

}
