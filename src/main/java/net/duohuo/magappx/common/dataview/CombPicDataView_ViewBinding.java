/*
 * Connects a CombPicDataView to its layout. The constructor finds each view by id under the given
 * root and assigns it to the target's field. For the six picture views it also attaches a
 * debouncing listener that passes the tapped view to picClick, which needs that view to read its
 * tag. unbind clears all twelve fields, removes the six listeners and nulls the target, so a
 * second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CombPicDataView_ViewBinding<T extends CombPicDataView> implements Unbinder {
	protected T target;

	/**
	 * One reference per clickable picture, kept only so unbind can detach each listener from the
	 * view it was set on.
	 */
	private View   firstPicView;
	private View   secondPicView;
	private View   thirdPicView;
	private View   fourthPicView;
	private View   rlSecondPicView;
	private View   rlFirstPicView;

	@UiThread
	public CombPicDataView_ViewBinding(final T target, View view) {
		this.target = target;

		// findRequiredView throws with the quoted field and method names if the id is missing from
		// the layout. A layout change that drops a view therefore fails at bind time rather than
		// on first use.
		View view1 = Utils.findRequiredView(view, R.id.firstPic, "field 'firstPicV' and method 'picClick'");
		target.firstPicV = Utils.castView(view1, R.id.firstPic, "field 'firstPicV'", FrescoImageView.class);
		firstPicView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The tapped view itself is passed on; that is how picClick tells the six pictures
				// apart.
				target.picClick(p0);

			}
		});
		View view2 = Utils.findRequiredView(view, R.id.secondPic, "field 'secondPicV' and method 'picClick'");
		target.secondPicV = Utils.castView(view2, R.id.secondPic, "field 'secondPicV'", FrescoImageView.class);
		secondPicView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picClick(p0);

			}
		});
		View view3 = Utils.findRequiredView(view, R.id.thirdPic, "field 'thirdPicV' and method 'picClick'");
		target.thirdPicV = Utils.castView(view3, R.id.thirdPic, "field 'thirdPicV'", FrescoImageView.class);
		thirdPicView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picClick(p0);

			}
		});
		View view4 = Utils.findRequiredView(view, R.id.fourthPic, "field 'forthPicV' and method 'picClick'");
		target.forthPicV = Utils.castView(view4, R.id.fourthPic, "field 'forthPicV'", FrescoImageView.class);
		fourthPicView = view4;
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picClick(p0);

			}
		});
		// The containers and divider lines are plain fields with no listener, and resetVisible
		// toggles them.
		target.rlFirstV = Utils.findRequiredViewAsType(view, R.id.rl_first, "field 'rlFirstV'", RelativeLayout.class);
		target.rlSeondV = Utils.findRequiredViewAsType(view, R.id.rl_second, "field 'rlSeondV'", RelativeLayout.class);
		target.lineFirstV = Utils.findRequiredView(view, R.id.line_first, "field 'lineFirstV'");
		target.lineScondV = Utils.findRequiredView(view, R.id.line_second, "field 'lineScondV'");
		View view5 = Utils.findRequiredView(view, R.id.rl_second_pic, "field 'rlSecondPic' and method 'picClick'");
		target.rlSecondPic = Utils.castView(view5, R.id.rl_second_pic, "field 'rlSecondPic'", FrescoImageView.class);
		rlSecondPicView = view5;
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picClick(p0);

			}
		});
		View view6 = Utils.findRequiredView(view, R.id.rl_first_pic, "field 'rlFirstPic' and method 'picClick'");
		target.rlFirstPic = Utils.castView(view6, R.id.rl_first_pic, "field 'rlFirstPic'", FrescoImageView.class);
		rlFirstPicView = view6;
		view6.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picClick(p0);

			}
		});
		// The CombPicDataView constructor reads combPicBoxV's layout params right after setView,
		// so this binding must have completed by then.
		target.combPicItemV = Utils.findRequiredView(view, R.id.comb_pic_item, "field 'combPicItemV'");
		target.combPicBoxV = Utils.findRequiredViewAsType(view, R.id.comb_pic_box, "field 'combPicBoxV'", ViewGroup.class);

	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.firstPicV = null;
		target.secondPicV = null;
		target.thirdPicV = null;
		target.forthPicV = null;
		target.rlFirstV = null;
		target.rlSeondV = null;
		target.lineFirstV = null;
		target.lineScondV = null;
		target.rlSecondPic = null;
		target.rlFirstPic = null;
		target.combPicItemV = null;
		target.combPicBoxV = null;

		// The listeners captured the target passed to the constructor, not this.target. Nulling
		// this.target alone would not stop taps; only removing the listeners keeps them from
		// reaching picClick after unbind.
		firstPicView.setOnClickListener(null);
		firstPicView = null;
		secondPicView.setOnClickListener(null);
		secondPicView = null;
		thirdPicView.setOnClickListener(null);
		thirdPicView = null;
		fourthPicView.setOnClickListener(null);
		fourthPicView = null;
		rlSecondPicView.setOnClickListener(null);
		rlSecondPicView = null;
		rlFirstPicView.setOnClickListener(null);
		rlFirstPicView = null;
		this.target = null;
	}
}
