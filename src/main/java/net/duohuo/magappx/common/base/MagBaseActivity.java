/*
 * Every screen sets its content through setContentView, which wraps, binds and injects in one
 * pass. Fields hold views and extras only after a subclass calls it, and calling it again repeats
 * all of it. The title goes to the window and, once it exists, to the navigator. Touches are
 * examined before the view hierarchy sees them, to detect the edge swipe.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

/**
 * The base of the app's screens. setContentView puts the screen's layout under the title bar of
 * mag_base_activity (unless the layout brings its own navigator_bar), binds the views and fills
 * the @Extra, @Inject and @ClickAlpha fields. A swipe from the left edge closes the screen.
 */
public class MagBaseActivity extends FragmentActivity {

	NavigatorBar navigator;

	ProgressDialog progress;

	boolean swipeBackEnable = true;

	float swipeDownX = -1;

	@Override
	public void setContentView(int layoutResID) {
		// Inflated with no parent, so the wrapper can give the view its own LinearLayout params.
		setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		// A layout with its own navigator_bar is used as is. Otherwise it fills the space under
		// the base bar (height 0, weight 1).
		if (view.findViewById(R.id.navigator_bar) == null) {
			LinearLayout base = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mag_base_activity, null);
			base.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
			view = base;
		}
		super.setContentView(view);
		// Must follow super.setContentView so the bar's views exist. A title set earlier is copied
		// over here.
		navigator = NavigatorBar.init(this);
		navigator.setTitle(getTitle());
		ButterKnife.bind(this);
		ProxyTool.inject(this);
	}

	public NavigatorBar getNavigator() {
		return navigator;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// Before setContentView there is no navigator yet; the title is picked up later through
		// getTitle.
		if (navigator != null) {
			navigator.setTitle(title);
		}
	}

	public Activity getActivity() {
		return this;
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showProgress(String msg) {
		// Only one dialog at a time: any previous one is dismissed first.
		hideProgress();
		progress = ProgressDialog.show(this, null, msg);
	}

	public void hideProgress() {
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
	}

	public void setSwipeBackEnable(boolean enable) {
		swipeBackEnable = enable;
	}

	/** A touch that starts within 20dp of the left edge and is let go a third of the width to the right finishes the screen. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (swipeBackEnable && ev.getAction() == MotionEvent.ACTION_DOWN) {
			// A touch's start is remembered only within 20dp of the left edge, and -1 means no
			// swipe began. On a window 1080px wide, for example, the finger must be lifted more
			// than 360px to the right of where it started.
			swipeDownX = ev.getX() < IUtil.dip2px(this, 20) ? ev.getX() : -1;
		} else if (swipeBackEnable && ev.getAction() == MotionEvent.ACTION_UP && swipeDownX >= 0
				&& ev.getX() - swipeDownX > getWindow().getDecorView().getWidth() / 3) {
			swipeDownX = -1;
			finish();
			// The ACTION_UP is consumed, so child views never receive it.
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
}
