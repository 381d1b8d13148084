/*
 * Persistent, XML-bindable link between two EntityEntity records inside one ApplicationEntity.
 * Source and destination name the two ends, type says whether the link is a parent, child or
 * foreign reference, and name and order describe it. All three associations are many-to-one,
 * eagerly loaded and declare no cascade, so the entities and application they point at must be
 * saved on their own. The order accessors follow the same pattern as FieldEntity's: an Integer
 * field with int, BigDecimal and defaulting views.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@AnnotationGeneratedClass
@XmlRootElement(name = "relation")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "relation")
@Table(name = "\"T_RELATION\"")
public class RelationEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "\"C_NAME\"", nullable = true, unique = false)
	private String name = null;

	@Column(name = "\"C_ORDER\"", nullable = true, unique = false)
	private Integer order = null;

	@Column(name = "\"C_TYPE\"", nullable = true, unique = false)
	@Enumerated(EnumType.STRING)
	private RelationEntity_Type type = null;

	/**
	 * Unlike parentApplication, destination and source are included in XML output.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_DESTINATION\"")
	private EntityEntity destination = null;

	/**
	 * Left out of XML, so the link to the application is stored only in C_PARENTAPPLICATION.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTAPPLICATION\"")
	private ApplicationEntity parentApplication = null;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_SOURCE\"")
	private EntityEntity source = null;

	public RelationEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "relation";
	}

	public EntityEntity getDestination() {
		return destination;
	}

	public void setDestination(EntityEntity aDestination) {
		destination = aDestination;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getName() {
		return name;
	}

	/**
	 * An unset order gives aDefaultValue; order 2 with a default of 99 gives 2.
	 */
	public int getOrderPrimitive(int aDefaultValue) {
		int aResult = aDefaultValue;
		Integer aValue = getOrder();
		if (aValue != null) {
			aResult = aValue;
		}
		return aResult;
	}

	public void setOrder(int anOrder) {
		setOrder(Integer.valueOf(anOrder));
	}

	/**
	 * BigDecimal.intValue drops the fraction, so 2.9 becomes 2. Null clears the order through the
	 * Integer overload, with the cast avoiding an ambiguous call.
	 */
	public void setOrder(BigDecimal anOrder) {
		if (anOrder != null) {
			setOrder(anOrder.intValue());
		} else {
			setOrder((Integer) null);
		}
	}

	/**
	 * Null when no order is stored; otherwise a scale-0 BigDecimal of the same value.
	 */
	public BigDecimal getOrderBigDecimal() {
		BigDecimal aResult = null;
		Integer anOrder = getOrder();
		if (anOrder != null) {
			int anOrderPrimitive = anOrder;
			aResult = BigDecimal.valueOf(anOrderPrimitive);
		}
		return aResult;
	}

	/**
	 * Never null: an unset order yields BigDecimal of aDefaultValue, so a default of -1 gives -1.
	 */
	public BigDecimal getOrderBigDecimal(int aDefaultValue) {
		BigDecimal aResult = null;
		Integer anOrder = getOrder();
		if (anOrder != null) {
			int anOrderPrimitive = anOrder;
			aResult = BigDecimal.valueOf(anOrderPrimitive);
		} else {
			aResult = BigDecimal.valueOf(aDefaultValue);
		}
		return aResult;
	}

	public void setOrder(Integer anOrder) {
		order = anOrder;
	}

	public Integer getOrder() {
		return order;
	}

	public ApplicationEntity getParentApplication() {
		return parentApplication;
	}

	public void setParentApplication(ApplicationEntity aParentApplication) {
		parentApplication = aParentApplication;
	}

	public EntityEntity getSource() {
		return source;
	}

	public void setSource(EntityEntity aSource) {
		source = aSource;
	}

	public RelationEntity_Type getType() {
		return type;
	}

	public void setType(RelationEntity_Type aType) {
		type = aType;
	}

	/**
	 * These checks compare with ==, so all four return false while type is null.
	 */
	public boolean isType_CHILD_MULTIPLE() {
		return (getType() == RelationEntity_Type.CHILD_MULTIPLE);
	}

	public boolean isType_CHILD_SINGLE() {
		return (getType() == RelationEntity_Type.CHILD_SINGLE);
	}

	public boolean isType_FOREIGN() {
		return (getType() == RelationEntity_Type.FOREIGN);
	}

	public boolean isType_PARENT() {
		return (getType() == RelationEntity_Type.PARENT);
	}

}
