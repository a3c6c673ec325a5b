/*
 * List helpers that tolerate null. addAll is unchecked, so element types are not checked here.
 */
package net.duohuo.core.util;

import java.util.List;

public class ListUtil {

	/** Adds all of from to to; a null list adds nothing. */
	@SuppressWarnings("unchecked")
	public static void addAll(List to, List from) {
		if (to != null && from != null) {
			to.addAll(from);
		}
	}
}
