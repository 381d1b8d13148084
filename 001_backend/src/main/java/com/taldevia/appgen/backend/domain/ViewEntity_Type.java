/*
 * View kinds, persisted by constant name in a view's C_TYPE column.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

@AnnotationGeneratedClass
public enum ViewEntity_Type {
    CUSTOM, SYSTEM;
}
