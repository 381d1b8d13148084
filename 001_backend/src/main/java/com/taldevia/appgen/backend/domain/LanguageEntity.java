/*
 * Persistent language record mapped to table T_LANGUAGE and XML root language. Its only declared
 * column is its LanguageCode; everything else comes from BackendLanguageEntity.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@AnnotationGeneratedClass
@XmlRootElement(name = "language")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "language")
@Table(name = "\"T_LANGUAGE\"")
public class LanguageEntity extends BackendLanguageEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared not null and unique and stored as the constant's name, so each LanguageCode may
	 * occupy at most one row and every row needs one.
	 */
	@Column(name = "\"C_CODE\"", nullable = false, unique = true)
	@Enumerated(EnumType.STRING)
	private LanguageCode code = null;

	public LanguageEntity() throws Exception {
		super();
	}

	@Override
	public final String getEntityName() {
		return "language";
	}

	public LanguageCode getCode() {
		return code;
	}

	public void setCode(LanguageCode aCode) {
		code = aCode;
	}

}
