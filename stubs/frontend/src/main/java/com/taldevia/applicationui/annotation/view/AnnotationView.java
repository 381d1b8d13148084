/* Stand-in for the outside framework's marker of a view class and its identifier. */
package com.taldevia.applicationui.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnotationView {
	String identifier();
}
