/*
 * Declares a class annotation, kept at run time, that names an activity.
 */
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The scheme name under which UrlSchemeProxy opens this activity. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SchemeName {

	/**
	 * Required, since it has no default.
	 */
	String value();
}
