package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The class <ViewParameterEntity></ViewParameterEntity>.
 */
@AnnotationGeneratedClass
@XmlRootElement(name = "viewParameter")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "viewParameter")
@Table(name = "\"T_VIEWPARAMETER\"")
public class ViewParameterEntity extends BackendEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "\"C_NAME\"", nullable = true, unique = false)
	private String name = null;

	@Column(name = "\"C_VALUE\"", nullable = true, unique = false)
	private String value = null;

	/**
	 * Stored as the constant name. It is nullable, in which case both isType methods return false.
	 */
	@Column(name = "\"C_TYPE\"", nullable = true, unique = false)
	@Enumerated(javax.persistence.EnumType.STRING)
	private ViewParameterEntity_Type type =null;

	/**
	 * Back-reference to the owning transition through C_PARENTTRANSITION. It is left out of XML so
	 * serialising a transition does not loop back to it.
	 */
	@javax.xml.bind.annotation.XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTTRANSITION\"")
	private TransitionEntity parentTransition = null;

	/**
	 * Constructs a <ViewParameterEntity></ViewParameterEntity>.
	 * 
	 * @throws Exception
	 *             exception
	 */
	public ViewParameterEntity() throws Exception {
	}

	/**
	 * Returns the entity name.<br>
	 * 
	 * @return name
	 */
	public final String getEntityName() {
		return "viewParameter";
	}

	/**
	 * Sets the name.
	 * 
	 * @param aName
	 *            name
	 */
	public void setName(String aName) {
		name = aName;
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name name
	 */
	public String getName() {
		return name;
	}

	public TransitionEntity getParentTransition() {
		return parentTransition;
	}

	/**
	 * Sets only this side; the transition's own collection is not updated here.
	 */
	public void setParentTransition(TransitionEntity aParentTransition) {

		parentTransition = aParentTransition;
	}

	/**
	 * Returns the type.
	 * 
	 * @return the type type
	 */
	public ViewParameterEntity_Type getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            the type to set
	 */
	public void setType(ViewParameterEntity_Type type) {
		this.type = type;
	}

	/**
	 * Compares by identity, which is reliable for enum constants; a null type gives false.
	 */
	public  boolean isType_FIXED() {
		return getType() == ViewParameterEntity_Type.FIXED ? true : false;
	}

	public  boolean isType_PATTERN() {
		return getType() == ViewParameterEntity_Type.PATTERN ? true : false;
	}

	/**
	 * Sets the value.
	 * @param aValue value
	 */
	public void setValue(String aValue) {
		value = aValue;
	}

	/**
	 * Returns the value.
	 * @return the value value
	 */
	public String getValue() {
		return value;
	}

}
