/*
 * Single-constant enum naming a transition's kind, stored by constant name.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;

@AnnotationGeneratedClass
public enum TransitionEntity_Type
{
    ENTITY;
}
