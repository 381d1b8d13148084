/*
 * Persistent, XML-bindable description of one field of a generated entity, with a name, an order
 * number and a type tag. It also holds up to four property children, a set of enum values and a
 * back-reference to its owning EntityEntity. The create methods build each child, store it here
 * and point its parentField back at this field. Each child mapping uses mappedBy, so that
 * back-reference is the link the persistence layer writes. The values set is only ever changed in
 * place and getValues hands out a copy, so edits go through createValuesItem, removeValuesItem or
 * setValues.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.util.checker.IntegerChecker;
import com.taldevia.util.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@AnnotationGeneratedClass
@XmlRootElement(name = "field")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "field")
@Table(name = "\"T_FIELD\"")
public class FieldEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "\"C_NAME\"", nullable = true, unique = false)
	private String name = null;

	@Column(name = "\"C_ORDER\"", nullable = true, unique = false)
	private Integer order = null;

	@Column(name = "\"C_TYPE\"", nullable = true, unique = false)
	@Enumerated(EnumType.STRING)
	private FieldEntity_Type type = null;

	/**
	 * Loaded eagerly, with cascade on every operation and orphan removal. Saving the field saves
	 * this child, and replacing or nulling it deletes the old row on flush; the same holds for
	 * display, model and right.
	 */
	@XmlElement(name = "fieldDatabaseProperties")
	@OneToOne(mappedBy = "parentField", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private FieldDatabasePropertiesEntity database = null;

	@XmlElement(name = "fieldDisplayProperties")
	@OneToOne(mappedBy = "parentField", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private FieldDisplayPropertiesEntity display = null;

	@XmlElement(name = "fieldModelProperties")
	@OneToOne(mappedBy = "parentField", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private FieldModelPropertiesEntity model = null;

	/**
	 * Left out of XML output, so the link to the owning entity exists only in column
	 * C_PARENTENTITY.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTENTITY\"")
	private EntityEntity parentEntity = null;

	@XmlElement(name = "fieldRightProperties")
	@OneToOne(mappedBy = "parentField", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private FieldRightPropertiesEntity right = null;

	/**
	 * Appears in XML as a values element holding one enumValue element per child. Cascade and
	 * orphan removal apply, so dropping an item from this set deletes its row on flush.
	 */
	@XmlElementWrapper(name = "values")
	@XmlElement(name = "enumValue")
	@OneToMany(mappedBy = "parentField", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	private Set<EnumValueEntity> values = new HashSet<EnumValueEntity>();

	public FieldEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "field";
	}

	/**
	 * Replaces any existing database child, and orphan removal deletes the previous one on flush.
	 * The back-reference is set so the owning side of the mapping points at this field.
	 */
	public FieldDatabasePropertiesEntity createDatabase() throws Exception {
		FieldDatabasePropertiesEntity anItem = new FieldDatabasePropertiesEntity();
		database = anItem;
		anItem.setParentField(this);
		return anItem;
	}

	/**
	 * Unlike createDatabase, this leaves the child's parentField untouched; the caller must set it
	 * for the link to be stored. The same applies to setDisplay, setModel and setRight.
	 */
	public void setDatabase(FieldDatabasePropertiesEntity aDatabase) {
		database = aDatabase;
	}

	public FieldDatabasePropertiesEntity getDatabase() throws Exception {
		return database;
	}

	public FieldDisplayPropertiesEntity createDisplay() throws Exception {
		FieldDisplayPropertiesEntity anItem = new FieldDisplayPropertiesEntity();
		display = anItem;
		anItem.setParentField(this);
		return anItem;
	}

	public void setDisplay(FieldDisplayPropertiesEntity aDisplay) {
		display = aDisplay;
	}

	public FieldDisplayPropertiesEntity getDisplay() throws Exception {
		return display;
	}

	public FieldModelPropertiesEntity createModel() throws Exception {
		FieldModelPropertiesEntity anItem = new FieldModelPropertiesEntity();
		model = anItem;
		anItem.setParentField(this);
		return anItem;
	}

	public void setModel(FieldModelPropertiesEntity aModel) {
		model = aModel;
	}

	public FieldModelPropertiesEntity getModel() throws Exception {
		return model;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns aDefaultValue only when order is null. With order null and a default of 0 the result
	 * is 0; with order 7 it is 7.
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
	 * BigDecimal.intValue drops the fraction, so 3.7 stores 3, and a value beyond int range keeps
	 * only its low 32 bits. Null clears the order.
	 */
	public void setOrder(BigDecimal anOrder) {
		if (anOrder != null) {
			setOrder(anOrder.intValue());
		} else {
			// The cast picks the Integer overload; a bare null would be ambiguous between the
			// Integer and BigDecimal versions.
			setOrder((Integer) null);
		}
	}

	/**
	 * Null when order is unset; otherwise the same whole number, so 4 becomes a BigDecimal of 4
	 * with scale 0.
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
	 * Never null: an unset order yields the default, so a default of 10 gives BigDecimal 10.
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

	public EntityEntity getParentEntity() {
		return parentEntity;
	}

	public void setParentEntity(EntityEntity aParentEntity) {
		parentEntity = aParentEntity;
	}

	public FieldRightPropertiesEntity createRight() throws Exception {
		FieldRightPropertiesEntity anItem = new FieldRightPropertiesEntity();
		right = anItem;
		anItem.setParentField(this);
		return anItem;
	}

	public void setRight(FieldRightPropertiesEntity aRight) {
		right = aRight;
	}

	public FieldRightPropertiesEntity getRight() throws Exception {
		return right;
	}

	public FieldEntity_Type getType() {
		return type;
	}

	public void setType(FieldEntity_Type aType) {
		type = aType;
	}

	/**
	 * Each isType check compares by identity against one constant, so every one of them is false
	 * while type is null.
	 */
	public boolean isType_BOOLEAN() {
		return (getType() == FieldEntity_Type.BOOLEAN);
	}

	public boolean isType_COLOR() {
		return (getType() == FieldEntity_Type.COLOR);
	}

	public boolean isType_COLOREDINDICATOR() {
		return (getType() == FieldEntity_Type.COLOREDINDICATOR);
	}

	public boolean isType_CONTAINER() {
		return (getType() == FieldEntity_Type.CONTAINER);
	}

	public boolean isType_DATE() {
		return (getType() == FieldEntity_Type.DATE);
	}

	public boolean isType_DOUBLE() {
		return (getType() == FieldEntity_Type.DOUBLE);
	}

	public boolean isType_EMAIL() {
		return (getType() == FieldEntity_Type.EMAIL);
	}

	public boolean isType_ENUM() {
		return (getType() == FieldEntity_Type.ENUM);
	}

	public boolean isType_FILEDATA() {
		return (getType() == FieldEntity_Type.FILEDATA);
	}

	public boolean isType_INDICATOR() {
		return (getType() == FieldEntity_Type.INDICATOR);
	}

	public boolean isType_INTEGER() {
		return (getType() == FieldEntity_Type.INTEGER);
	}

	public boolean isType_LONG() {
		return (getType() == FieldEntity_Type.LONG);
	}

	public boolean isType_PASSWORD() {
		return (getType() == FieldEntity_Type.PASSWORD);
	}

	public boolean isType_TEXT() {
		return (getType() == FieldEntity_Type.TEXT);
	}

	public boolean isType_TEXTAREA() {
		return (getType() == FieldEntity_Type.TEXTAREA);
	}

	public boolean isType_TIME() {
		return (getType() == FieldEntity_Type.TIME);
	}

	public boolean isType_TIMESTAMP() {
		return (getType() == FieldEntity_Type.TIMESTAMP);
	}

	public boolean isType_URL() {
		return (getType() == FieldEntity_Type.URL);
	}

	/**
	 * The new child joins the set and links back to this field, so the cascade saves it together
	 * with this field.
	 */
	public EnumValueEntity createValuesItem() throws Exception {
		EnumValueEntity anItem = new EnumValueEntity();
		values.add(anItem);
		anItem.setParentField(this);
		return anItem;
	}

	// Removes the first child whose id equals the given item's id.
	public void removeValuesItem(EnumValueEntity anItem) throws Exception {
		// Matching uses IntegerChecker.isEquals on the two ids, not equality of the entities. The
		// set is copied to a list only to locate an index. A HashSet has no fixed order, so first
		// means first in its iteration order. The set is then cleared and refilled rather than
		// reassigned, so the mapped collection instance stays the same.
		int index = -1;
		if (values != null) {
			List<EnumValueEntity> aChildList = new ArrayList<EnumValueEntity>(values);
			for (int i = 0; i < aChildList.size(); i++) {
				EnumValueEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId())) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				aChildList.remove(index);
				values.clear();
				values.addAll(aChildList);
			}
		}
	}

	/**
	 * Clears the existing set and copies the given children into it, keeping the same instance.
	 * When Util.isEmptyOrNull accepts the argument, the set is left empty. The added children's
	 * parentField is not set here.
	 */
	public void setValues(Set<EnumValueEntity> aValues) {
		values.clear();
		if (!Util.isEmptyOrNull(aValues)) {
			for (EnumValueEntity aChild : aValues) {
				values.add(aChild);
			}
		}
	}

	/**
	 * A new HashSet on every call, so changes to the result do not reach this field.
	 */
	public Set<EnumValueEntity> getValues() {
		return new HashSet<EnumValueEntity>(values);
	}

	/**
	 * Ids come back sorted ascending with duplicates merged. A child whose id is null makes
	 * TreeSet.add throw NullPointerException.
	 */
	public TreeSet<Integer> getValuesIds() {
		if (values != null) {
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (EnumValueEntity aChild : values) {
				anIds.add(aChild.getId());
			}
			return anIds;
		} else
			return null;

	}

	public int getValuesCount() {
		return values.size();
	}

	public boolean hasValues() {
		return getValuesCount() > 0;
	}

}
