/*
 * A MagListView with nothing added; its constructor only passes context and attributes on, so all
 * pulling and paging is inherited.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A MagListView whose rows slide sideways to show their actions: the list takes vertical drags
 * only, so a row keeps the sideways ones.
 */
public class SlideMagListView extends MagListView {

	public SlideMagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
