/*
 * Maps one named expected parameter of a ViewEntity to a T_EXPECTEDPARAMETER row, with the
 * C_PARENTVIEW column joining it to that view.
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
@XmlRootElement(name="expectedParameter")
@XmlAccessorType(value=XmlAccessType.FIELD)
@Entity(name="expectedParameter")
@Table(name="\"T_EXPECTEDPARAMETER\"")
public class ExpectedParameterEntity extends BackendEntity {

	private static final long serialVersionUID=1L;

	public final String getEntityName() {return "expectedParameter";}

	/**
	 * Nullable and not unique, so two parameters of the same view may share a name or have none.
	 */
	@Column(name="\"C_NAME\"",nullable=true,unique=false)
	private String name=null;
	
	
	public void setName(String aName){
		this.name=aName;
	}
	public String getName(){
		return this.name;
	}
	
	
	
	
	/**
	 * Many parameters can belong to one view, each to at most one. The view loads eagerly with the
	 * parameter and is skipped in XML, so after unmarshalling it stays null until set.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="\"C_PARENTVIEW\"")
	private ViewEntity parentView=null;
	
	public ViewEntity getParentView(){
		return this.parentView;
	}
	public void setParentView(ViewEntity aParentView){
		this.parentView=aParentView;
	}
	
	
	
	
	 
	
	public ExpectedParameterEntity() throws Exception {
		super();
	}
	
	
 
	
	
	

}
