/* Stand-in for the outside framework's marker of generated classes. */
package com.taldevia.applicationmetamodel.annotation.clazz;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnotationGeneratedClass {
}
