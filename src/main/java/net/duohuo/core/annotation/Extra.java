/*
 * Declares a field annotation, kept at run time, that ProxyTool reads to fill the field from
 * launch data.
 */
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field filled from the intent extra (activity) or the argument (fragment) of this name (the
 * field's name when empty), else from its camel2Underline form, else with def when missing or empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {

	String name() default "";

	/**
	 * Converted like any extra value, so it must suit the field's type.
	 */
	String def() default "";
}
