/*
 * Attaches VideoDetailTopDataView to its layout. Each field is found by id in source and assigned,
 * and the album box is also given a debouncing click listener that calls albumBoxClick. unbind
 * nulls every field, removes that listener and clears target, so a second unbind fails.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class VideoDetailTopDataView_ViewBinding<T extends VideoDetailTopDataView> implements Unbinder {
  protected T target;

  /**
   * The same view as albumBoxV, kept here so that unbind can still reach it after the target's
   * field is cleared.
   */
  private View view2131230807;

  @UiThread
  public VideoDetailTopDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoTitleV = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleV'", TextView.class);
    target.playNumV = Utils.findRequiredViewAsType(source, R.id.play_num, "field 'playNumV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.videoDesV = Utils.findRequiredViewAsType(source, R.id.video_des, "field 'videoDesV'", TextView.class);
    target.paddingOneV = Utils.findRequiredView(source, R.id.padding_one, "field 'paddingOneV'");
    // A single lookup serves both the field and the click handler, and the description names both
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.album_box, "field 'albumBoxV' and method 'albumBoxClick'");
    target.albumBoxV = view;
    view2131230807 = view;
    // The debouncing listener ignores a click that follows right after another, so a quick double
    // tap opens the album only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumBoxClick();
      }
    });
    target.albumIconv = Utils.findRequiredViewAsType(source, R.id.album_icon, "field 'albumIconv'", FrescoImageView.class);
    target.albumNameV = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumNameV'", TextView.class);
    target.albumVideoNumV = Utils.findRequiredViewAsType(source, R.id.album_video_num, "field 'albumVideoNumV'", TextView.class);
    target.paddingTwoV = Utils.findRequiredView(source, R.id.padding_two, "field 'paddingTwoV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoTitleV = null;
    target.playNumV = null;
    target.sourceV = null;
    target.videoDesV = null;
    target.paddingOneV = null;
    target.albumBoxV = null;
    target.albumIconv = null;
    target.albumNameV = null;
    target.albumVideoNumV = null;
    target.paddingTwoV = null;

    // The stored reference is needed here because target.albumBoxV was already set to null above.
    view2131230807.setOnClickListener(null);
    view2131230807 = null;

    this.target = null;
  }
}
