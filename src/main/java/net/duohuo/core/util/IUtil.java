/*
 * Small view and screen helpers: pixel sizes read from the display metrics of the application
 * context, showing and hiding the keyboard through InputMethodManager, a press-fade touch listener
 * and an input filter.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Arrays;

import net.duohuo.core.ioc.Ioc;

public class IUtil {

	public static int dip2px(Context context, float dip) {
		// Adding 0.5 before the cast rounds positive sizes to the nearest pixel: 3 dip at density
		// 1.5 is 4.5, plus 0.5 gives 5 px.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getDisplayWidth() {
		return Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}

	public static int getDisplayHeight() {
		return Ioc.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
	}

	public static int getStatusHeight() {
		Context context = Ioc.getApplicationContext();
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier gives 0 when the system has no such dimen, and 0 is then returned.
		return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
	}

	public static void showSoftInput(View view) {
		// The view takes focus first, since the keyboard attaches to the focused view.
		view.requestFocus();
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
	}

	public static void hideSoftInput(View view) {
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** The view turns half transparent while pressed; its clicks go on as before. A null view is left. */
	public static void touchAlpha(View view) {
		if (view == null) {
			return;
		}
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setAlpha(0.5f);
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					v.setAlpha(1f);
				}
				// Returning false leaves the event unconsumed, so the view's own click handling
				// still runs. ACTION_CANCEL also restores full opacity when the gesture is
				// cancelled.
				return false;
			}
		});
	}

	/** Adds a filter that drops typed characters outside the basic plane (emoji). */
	public static void addFilter(EditText editText) {
		// The existing filters are kept, and the new one goes last.
		InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
		filters[filters.length - 1] = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder sb = new StringBuilder();
				for (int i = start; i < end; i++) {
					// Both halves of a surrogate pair are dropped, so "a", then a pair, then "b"
					// (4 chars) comes back as "ab".
					if (!Character.isSurrogate(source.charAt(i))) {
						sb.append(source.charAt(i));
					}
				}
				// Returning null accepts the input unchanged and keeps its spans; the built text
				// is returned only when something was removed.
				return sb.length() == end - start ? null : sb;
			}
		};
		editText.setFilters(filters);
	}
}
