/*
 * Kinds a FieldEntity can take, stored by constant name, so renaming one breaks rows already
 * saved.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

@AnnotationGeneratedClass
public enum FieldEntity_Type {

	BOOLEAN, COLOR, COLOREDINDICATOR, CONTAINER, DATE, DOUBLE, EMAIL, ENUM, FILEDATA, INDICATOR, INTEGER, LONG, PASSWORD, TEXT, TEXTAREA, TIME, TIMESTAMP, URL

}
