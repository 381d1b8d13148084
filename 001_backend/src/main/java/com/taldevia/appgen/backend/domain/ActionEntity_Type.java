/*
 * Lists the action kinds, which ActionEntity persists by constant name.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

@AnnotationGeneratedClass
public enum ActionEntity_Type {
	BACK,
	CANCEL,
	DELETE,
	VALIDATE;
}
