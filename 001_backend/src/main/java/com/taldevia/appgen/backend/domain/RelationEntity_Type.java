/*
 * Kinds of link a RelationEntity can express, stored by constant name.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

@AnnotationGeneratedClass
public enum RelationEntity_Type {

	CHILD_MULTIPLE, CHILD_SINGLE, FOREIGN, PARENT

}
