/*
 * Maps one enum value of a FieldEntity to a T_ENUMVALUE row holding a nullable name and Color,
 * joined to its field by C_PARENTFIELD. Both scalar setters store what they are given, null
 * included.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.color.Color;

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
@XmlRootElement(name="enumValue")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="enumValue")
@Table(name="\"T_ENUMVALUE\"")
public class EnumValueEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "enumValue";}

	/**
	 * Both columns are nullable and not unique, so values of one field may share a name or colour,
	 * or have none.
	 */
	@Column(name="\"C_COLOR\"",nullable=true,unique=false)
	private Color color=null;

	public void setColor(Color aColor){
		this.color=aColor;
	}
	public Color getColor(){
		return this.color;
	}
	
	
	@Column(name="\"C_NAME\"",nullable=true,unique=false)
	private String name=null;
	
	
	public void setName(String aName){
		this.name=aName;
	}
	public String getName(){
		return this.name;
	}
	
	
	
	
	/**
	 * Many enum values can point to one FieldEntity through C_PARENTFIELD. The field loads eagerly
	 * with each value and is kept out of XML, so an unmarshalled value has no parent until
	 * setParentField is called.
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
	
	
	
	
	 
	
	public EnumValueEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
