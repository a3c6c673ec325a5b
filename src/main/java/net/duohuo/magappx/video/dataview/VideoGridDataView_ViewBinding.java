/*
 * Wires VideoGridDataView to its layout. It finds the block title, registers a debouncing click
 * listener on each of six clickable views, and then builds the four per-tile arrays in cover,
 * left, right order. unbind clears the fields, removes all six listeners through the stored
 * references and drops the target, after which a second call fails.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds one view that was given a click listener, so unbind can detach
   * it later.
   */
  private View view2131232128;

  private View view2131230806;

  private View view2131232166;

  private View view2131232152;

  private View view2131232167;

  private View view2131232163;

  @UiThread
  public VideoGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title id comes from the core library's R imported above, while every other id is written
    // out as net.duohuo.magapp.R.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // pic_cover is found here for its click handler and again below for picCoverVs; both lookups
    // use the same id in the same source.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
    view2131232128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picCoverClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumClick();
      }
    });
    // The left picture and the left title both call picLeftClick, so either one opens the left
    // video.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
    view2131232166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
    view2131232152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    // The right picture and the right title likewise both call picRightClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
    view2131232167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
    view2131232163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    // The order of the arrayOf arguments fixes the tile index that bindView and toVideoDetail rely
    // on: 0 is the cover, 1 the left tile, 2 the right tile.
    target.picCoverVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
    target.titleVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class));
    target.durationVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class));
    // The boxes are typed as plain Views because bindView only toggles their visibility.
    target.boxVs = Utils.arrayOf(Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"), Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"), Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The array fields are cleared as whole references, and the views inside them are left
    // untouched.
    target.titleV = null;
    target.picCoverVs = null;
    target.titleVs = null;
    target.durationVs = null;
    target.boxVs = null;

    // The album view has no field on the target, so the stored references are the only way to
    // reach these views and remove their listeners.
    view2131232128.setOnClickListener(null);
    view2131232128 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131232166.setOnClickListener(null);
    view2131232166 = null;
    view2131232152.setOnClickListener(null);
    view2131232152 = null;
    view2131232167.setOnClickListener(null);
    view2131232167 = null;
    view2131232163.setOnClickListener(null);
    view2131232163 = null;

    this.target = null;
  }
}
