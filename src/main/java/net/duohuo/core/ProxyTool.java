/*
 * Fills a target's annotated fields in one pass. ProxyTool.inject first tries the class's
 * X$$Proxy; when that cannot be made, it reads the Extra, Inject and ClickAlpha annotations by
 * reflection, converting extra text to the field's type with convert. The target's views must be
 * bound beforehand, as DataView.setView does, because the ClickAlpha step reads them.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Fills a screen's, fragment's or DataView's @Extra, @Inject and @ClickAlpha fields, after its views
 * are bound. Its X$$Proxy does it where one exists; otherwise the annotations are read here.
 */
public class ProxyTool {

	@SuppressWarnings("unchecked")
	public static void inject(Object target) {
		// An activity is its own context, a fragment gives its activity (null while detached), and
		// anything else gives the application.
		Context context = target instanceof Activity ? (Activity) target
				: target instanceof Fragment ? ((Fragment) target).getActivity() : Ioc.getApplicationContext();
		IProxy proxy;
		try {
			// Any failure here falls back to reflection below: a missing class, a failing
			// constructor, or a class that is no IProxy.
			proxy = (IProxy) Class.forName(target.getClass().getName() + "$$Proxy", true, target.getClass().getClassLoader()).newInstance();
		} catch (Exception e) {
			proxy = null;
		}
		if (proxy != null) {
			// With a proxy, the reflection path is skipped entirely, and injectEvent is not called
			// here.
			proxy.inject(context, target);
			return;
		}
		Bundle extras = target instanceof Activity ? ((Activity) target).getIntent().getExtras()
				: target instanceof Fragment ? ((Fragment) target).getArguments() : null;
		// Stops at the first class outside "net.duohuo.", so fields of framework superclasses such
		// as Activity are never read.
		for (Class c = target.getClass(); c.getName().startsWith("net.duohuo."); c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				field.setAccessible(true);
				try {
					Extra extra = field.getAnnotation(Extra.class);
					if (extra != null) {
						String key = extra.name().isEmpty() ? field.getName() : extra.name();
						// An absent key is retried in its camel2Underline form; with no extras at
						// all, value stays null and only def can fill the field.
						Object value = extras == null ? null : extras.containsKey(key) ? extras.get(key) : extras.get(StrUtil.camel2Underline(key));
						String text = value == null ? null : value.toString();
						if ((text == null || text.isEmpty()) && !extra.def().isEmpty()) {
							text = extra.def();
						}
						if (text != null) {
							field.set(target, convert(text, field.getType()));
						}
					}
					// A failed number conversion above jumps to the catch, so this field's Inject
					// and ClickAlpha steps are then skipped.
					if (field.isAnnotationPresent(Inject.class)) {
						field.set(target, Ioc.get(field.getType()));
					}
					if (field.isAnnotationPresent(ClickAlpha.class)) {
						IUtil.touchAlpha((View) field.get(target));
					}
				} catch (NumberFormatException e) {
					// a value that is no number leaves a number field as it was
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** Extras arrive as text: "5" fills an int field, "true" a boolean one. */
	static Object convert(String text, Class<?> type) {
		// Other text, such as "1.5" for an int field, throws NumberFormatException, which inject
		// catches; Boolean.valueOf gives false for anything but "true" in any letter case.
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text);
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(text);
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(text);
		} else if (type == float.class || type == Float.class) {
			return Float.valueOf(text);
		} else if (type == double.class || type == Double.class) {
			return Double.valueOf(text);
		}
		return text;
	}
}
