/*
 * Holds the display label of one FieldEntity in T_FIELDDISPLAYPROPERTIES, linked to that field by
 * C_PARENTFIELD.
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
@XmlRootElement(name="fieldDisplayProperties")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="fieldDisplayProperties")
@Table(name="\"T_FIELDDISPLAYPROPERTIES\"")
public class FieldDisplayPropertiesEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "fieldDisplayProperties";}

	/**
	 * Nullable, so a field may have a display row with no label; setLabel stores null as given.
	 */
	@Column(name="\"C_LABEL\"",nullable=true,unique=false)
	private String label=null;
	
	
	public void setLabel(String aLabel){
		this.label=aLabel;
	}
	public String getLabel(){
		return this.label;
	}
	
	
	
	
	/**
	 * Owning side of the link to FieldEntity: only this field fills C_PARENTFIELD, so a row saved
	 * without it has no parent. It is excluded from XML and loads eagerly with the row.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="\"C_PARENTFIELD\"")
	private FieldEntity parentField=null;
	
	public FieldEntity getParentField(){
		return this.parentField;
	}
	public void setParentField(FieldEntity aParentField){
		this.parentField=aParentField;
	}
	
	
	
	
	 
	
	public FieldDisplayPropertiesEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
