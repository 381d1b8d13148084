/*
 * Maps a T_ENTITYRIGHTPROPERTIES row that holds no columns of its own beyond what BackendEntity
 * supplies, only the C_PARENTENTITY link to the EntityEntity that reaches it as its right child.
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
@XmlRootElement(name="entityRightProperties")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="entityRightProperties")
@Table(name="\"T_ENTITYRIGHTPROPERTIES\"")
public class EntityRightPropertiesEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "entityRightProperties";}






	/**
	 * This column alone ties the row to its EntityEntity. createRight on the parent sets it, while
	 * setRight there leaves it unchanged. Excluded from XML, so unmarshalled rows start with no
	 * parent.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="\"C_PARENTENTITY\"")
	private EntityEntity parentEntity=null;
	
	public EntityEntity getParentEntity(){
		return this.parentEntity;
	}
	public void setParentEntity(EntityEntity aParentEntity){
		this.parentEntity=aParentEntity;
	}
	
	
	
	
	 
	
	public EntityRightPropertiesEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
