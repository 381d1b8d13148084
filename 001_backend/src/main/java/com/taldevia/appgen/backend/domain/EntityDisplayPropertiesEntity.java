/*
 * Persists how an EntityEntity is shown: a display pattern, separate singular and plural labels,
 * and a list layout chosen from EntityDisplayPropertiesEntity_ListType, plus a many-to-one link
 * back to the owning entity. All four value columns are nullable, so each may be absent, and the
 * isListType_ checks then report false. The parent link is excluded from XML, which keeps
 * marshalling from looping between an entity and its display properties.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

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
@XmlRootElement(name = "entityDisplayProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "entityDisplayProperties")
@Table(name = "\"T_ENTITYDISPLAYPROPERTIES\"")
public class EntityDisplayPropertiesEntity extends BackendEntity {

	@Column(name = "\"C_DISPLAYPATTERN\"", nullable = true, unique = false)
	private String displayPattern = null;

	@Column(name = "\"C_LABEL\"", nullable = true, unique = false)
	private String label = null;

	@Column(name = "\"C_PLURALLABEL\"", nullable = true, unique = false)
	private String pluralLabel = null;

	/**
	 * Saved as the constant name, such as GRID, so renaming a constant breaks stored rows.
	 */
	@Column(name = "\"C_LISTTYPE\"", nullable = true, unique = false)
	@Enumerated(EnumType.STRING)
	private EntityDisplayPropertiesEntity_ListType listType = null;

	/**
	 * Owning side of the link; its column C_PARENTENTITY holds the owning entity's key.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTENTITY\"")
	private EntityEntity parentEntity = null;

	public EntityDisplayPropertiesEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "entityDisplayProperties";
	}

	public void setDisplayPattern(String aDisplayPattern) {
		displayPattern = aDisplayPattern;
	}

	public String getDisplayPattern() {
		return displayPattern;
	}

	public void setLabel(String aLabel) {
		label = aLabel;
	}

	public String getLabel() {
		return label;
	}

	public EntityDisplayPropertiesEntity_ListType getListType() {
		return listType;
	}

	public void setListType(EntityDisplayPropertiesEntity_ListType aListType) {
		this.listType = aListType;
	}

	/**
	 * Each of the four checks compares by identity with one constant, so a null listType makes all
	 * of them false.
	 */
	public boolean isListType_GRID() {
		return getListType() == EntityDisplayPropertiesEntity_ListType.GRID;
	}

	public boolean isListType_LIST() {
		return getListType() == EntityDisplayPropertiesEntity_ListType.LIST;
	}

	public boolean isListType_TABLE() {
		return getListType() == EntityDisplayPropertiesEntity_ListType.TABLE;
	}

	public boolean isListType_TREE() {
		return getListType() == EntityDisplayPropertiesEntity_ListType.TREE;
	}

	/**
	 * Get the value of parentEntity
	 * @return parentEntity
	 */
	public EntityEntity getParentEntity() {
		return parentEntity;
	}

	public void setParentEntity(EntityEntity aParentEntity) {
		this.parentEntity = aParentEntity;
	}

	public void setPluralLabel(String aPluralLabel) {
		pluralLabel = aPluralLabel;
	}

	public String getPluralLabel() {
		return pluralLabel;
	}

	private static final long serialVersionUID = 1L;
}
