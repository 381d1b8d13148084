/*
 * Persists a database-properties record that, beyond what BackendEntity supplies, holds only a
 * many-to-one link to its owning EntityEntity in column C_PARENTENTITY.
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
@XmlRootElement(name = "entityDatabaseProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "entityDatabaseProperties")
@Table(name = "\"T_ENTITYDATABASEPROPERTIES\"")
public class EntityDatabasePropertiesEntity extends BackendEntity {

	/**
	 * Left out of XML, so marshalling the parent entity does not recurse from this child back to
	 * it.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTENTITY\"")
	private EntityEntity parentEntity = null;

	public EntityDatabasePropertiesEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "entityDatabaseProperties";
	}

	public EntityEntity getParentEntity() {
		return parentEntity;
	}

	public void setParentEntity(EntityEntity aParentEntity) {
		this.parentEntity = aParentEntity;
	}

	private static final long serialVersionUID = 1L;
}
