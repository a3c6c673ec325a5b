/*
 * Connects a BannerDataView to its layout. It finds the pic view, stores it as the target's image
 * field and forwards debounced taps to picClick. unbind clears the field and the listener, and it
 * throws if called a second time.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BannerDataView_ViewBinding<T extends BannerDataView> implements Unbinder {

	protected T target;

	/**
	 * Held so unbind can remove the listener from the exact view it was attached to.
	 */
	private View   picView;

	@UiThread
	public BannerDataView_ViewBinding(final T target, View view) {
		this.target = target;

		View view1 = Utils.findRequiredView(view, R.id.pic, "field 'frescoImageView' and method 'picClick'");
		target.frescoImageView = Utils.castView(view1, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
		picView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picClick();

			}
		});

	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.frescoImageView = null;

		picView.setOnClickListener(null);
		picView = null;
		this.target = null;
	}
}
