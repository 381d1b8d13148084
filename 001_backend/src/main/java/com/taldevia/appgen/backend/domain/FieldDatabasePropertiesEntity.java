/*
 * Holds two optional database flags, nullable and unique, for one FieldEntity in
 * T_FIELDDATABASEPROPERTIES, linked to that field by C_PARENTFIELD. Each flag is a Boolean that
 * may stay null. The Primitive readers turn that unset state into a default chosen by the caller,
 * and the boolean setters box into the Boolean ones.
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
@XmlRootElement(name="fieldDatabaseProperties")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="fieldDatabaseProperties")
@Table(name="\"T_FIELDDATABASEPROPERTIES\"")
public class FieldDatabasePropertiesEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "fieldDatabaseProperties";}

	/**
	 * The column's own nullable=true describes this C_NULLABLE column, not the flag value it
	 * records.
	 */
	@Column(name="\"C_NULLABLE\"",nullable=true,unique=false)
	private Boolean nullable=null;
	
	/**
	 * With nullable unset, isNullablePrimitive(false) returns false; once setNullable(true) has
	 * run it returns true, whatever default is passed.
	 */
	public boolean isNullablePrimitive(boolean aDefaultValue) {
		Boolean aValue=isNullable();
		if (aValue!=null) {
			return aValue.booleanValue();
		}
		return aDefaultValue;
	}	
	
	public void setNullable(boolean aNullable){
		this.setNullable(Boolean.valueOf(aNullable));
	}
	
	public void setNullable(Boolean aNullable){
		this.nullable=aNullable;
	}
	public Boolean isNullable() {
		return this.nullable;
	}

	
	
	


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
	
	
	/**
	 * Stored as C_UNIQUE. Although the flag is named unique, its own column has unique=false, so
	 * many rows may hold the same value.
	 */
	@Column(name="\"C_UNIQUE\"",nullable=true,unique=false)
	private Boolean unique=null;
	
	public boolean isUniquePrimitive(boolean aDefaultValue) {
		Boolean aValue=isUnique();
		if (aValue!=null) {
			return aValue.booleanValue();
		}
		return aDefaultValue;
	}	
	
	/**
	 * Boxes the primitive and delegates to the Boolean setter, so a primitive call can never leave
	 * the flag null.
	 */
	public void setUnique(boolean anUnique){
		this.setUnique(Boolean.valueOf(anUnique));
	}
	
	public void setUnique(Boolean anUnique){
		this.unique=anUnique;
	}
	public Boolean isUnique() {
		return this.unique;
	}
	
	
	
	
	
	
	 
	
	public FieldDatabasePropertiesEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
