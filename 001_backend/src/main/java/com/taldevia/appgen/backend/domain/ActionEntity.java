/*
 * Persists one action of a view: a method name, an optional type kept as the enum constant name,
 * and a many-to-one link to its parent ViewEntity in column C_PARENTVIEW. The parent link is
 * marked XmlTransient, so marshalling an action does not walk back up to its view.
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
@XmlRootElement(name = "action")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "action")
@Table(name = "\"T_ACTION\"")
public class ActionEntity extends BackendEntity {

	@Column(name = "\"C_METHODNAME\"", nullable = true, unique = false)
	private String methodName = null;

	/**
	 * Stored as the constant name, so renaming an ActionEntity_Type constant strands existing
	 * rows, while reordering the constants does not.
	 */
	@Column(name = "\"C_TYPE\"", nullable = true, unique = false)
	@Enumerated(EnumType.STRING)
	private ActionEntity_Type type = null;

	@XmlTransient
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "\"C_PARENTVIEW\"")
	private ViewEntity parentView = null;

	public ActionEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "action";
	}

	public void setMethodName(String aMethodName) {
		methodName = aMethodName;
	}

	public String getMethodName() {
		return methodName;
	}

	public ViewEntity getParentView() {
		return parentView;
	}

	public void setParentView(ViewEntity aParentView) {
		this.parentView = aParentView;
	}

	public ActionEntity_Type getType() {
		return type;
	}

	public void setType(ActionEntity_Type aType) {
		this.type = aType;
	}

	/**
	 * Each isType_ check compares by identity with one constant, so all four return false while
	 * type is null.
	 */
	public boolean isType_BACK() {
		return getType() == ActionEntity_Type.BACK;
	}

	public boolean isType_CANCEL() {
		return getType() == ActionEntity_Type.CANCEL;
	}

	public boolean isType_DELETE() {
		return getType() == ActionEntity_Type.DELETE;
	}

	public boolean isType_VALIDATE() {
		return getType() == ActionEntity_Type.VALIDATE;
	}

	private static final long serialVersionUID = 1L;
}
