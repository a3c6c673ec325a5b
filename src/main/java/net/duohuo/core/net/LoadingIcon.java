/*
 * Spins a given view about its centre while work runs and hides it afterwards; loading() and
 * stopLoading() pair up, and isLoading() reports which of them was called last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/** A spinning icon shown while a request runs. */
public class LoadingIcon {

	final View icon;

	boolean loading;

	public LoadingIcon(View icon) {
		this.icon = icon;
	}

	public void loading() {
		loading = true;
		// The pivot is half the view's own width and height. The icon makes one full turn every
		// 1000 ms at even speed until the animation is cleared.
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		icon.setVisibility(View.VISIBLE);
		icon.startAnimation(rotate);
	}

	public void stopLoading() {
		loading = false;
		icon.clearAnimation();
		icon.setVisibility(View.GONE);
	}

	public boolean isLoading() {
		return loading;
	}
}
