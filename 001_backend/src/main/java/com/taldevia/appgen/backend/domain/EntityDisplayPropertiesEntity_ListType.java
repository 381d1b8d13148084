/*
 * Lists the layouts for showing entity lists, stored by constant name.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

@AnnotationGeneratedClass
public enum EntityDisplayPropertiesEntity_ListType {
	GRID,
	LIST,
	TABLE,
	TREE;
}
