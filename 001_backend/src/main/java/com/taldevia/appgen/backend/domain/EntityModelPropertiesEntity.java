/*
 * Holds one optional owned flag for an EntityEntity in T_ENTITYMODELPROPERTIES, along with the
 * C_PARENTENTITY column through which the parent's model child is mapped.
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
@XmlRootElement(name="entityModelProperties")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="entityModelProperties")
@Table(name="\"T_ENTITYMODELPROPERTIES\"")
public class EntityModelPropertiesEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "entityModelProperties";}

	@Column(name="\"C_OWNED\"",nullable=true,unique=false)
	private Boolean owned=null;
	
	/**
	 * Returns the stored flag, or aDefaultValue when it was never set: with owned null,
	 * isOwnedPrimitive(true) gives true, and after setOwned(false) it gives false whatever the
	 * default.
	 */
	public boolean isOwnedPrimitive(boolean aDefaultValue) {
		Boolean aValue=isOwned();
		if (aValue!=null) {
			return aValue.booleanValue();
		}
		return aDefaultValue;
	}	
	
	/**
	 * Boxes the primitive and passes it to the Boolean overload, so both setters share one path.
	 */
	public void setOwned(boolean anOwned){
		this.setOwned(Boolean.valueOf(anOwned));
	}
	
	public void setOwned(Boolean anOwned){
		this.owned=anOwned;
	}
	public Boolean isOwned() {
		return this.owned;
	}

	
	
	


	/**
	 * Owning side of the one-to-one: only this field fills C_PARENTENTITY. It is excluded from
	 * XML, so an unmarshalled row has no parent until one is set.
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
	
	
	
	
	 
	
	public EntityModelPropertiesEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
