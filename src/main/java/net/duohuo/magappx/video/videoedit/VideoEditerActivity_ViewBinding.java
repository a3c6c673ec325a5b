/*
 * Connects a VideoEditerActivity's layout views to its fields and sends clicks on four views to
 * its handler methods. The constructor finds each view in source by id, casts it where a field
 * needs it, and fails at once on a missing or wrongly typed view, naming the field or method.
 * Besides play, radio button and complete, it also sends video_trim clicks to video_trimClick.
 * Each clickable view is kept here so that unbind can remove its listener. unbind clears
 * everything and throws if called again.
 */
package net.duohuo.magappx.video.videoedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoEditerActivity_ViewBinding<T extends VideoEditerActivity> implements Unbinder {
  protected T target;

  private View view2131232925;

  private View view2131232263;

  private View view2131232944;

  private View view2131231163;

  /**
   * The local view is reused for every click-bound lookup, so each one is saved into its own field
   * before the next assignment.
   */
  @UiThread
  public VideoEditerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", VideoView.class);
    // This view is found once and used twice: cast into the videoPlayV field and given the
    // videoPlayClick handler.
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV' and method 'videoPlayClick'");
    target.videoPlayV = Utils.castView(view, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    view2131232925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoPlayClick();
      }
    });
    target.previewVideoImgV = Utils.findRequiredViewAsType(source, R.id.preview_video_img, "field 'previewVideoImgV'", ImageView.class);
    // Clicks on the radio button go to radioButtonCheck, which keeps its own checked flag and sets
    // the button's state.
    view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButtonCheck'");
    target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonCheck();
      }
    });
    // The trim and complete views have handlers only, with no field on the target, so this binding
    // holds their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.video_trim, "method 'video_trimClick'");
    view2131232944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_trimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'completeClick'");
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeClick();
      }
    });
  }

  /**
   * The target's fields are nulled first, then all four listeners are detached, and target is
   * cleared last. Clearing target last lets the null check reject a second call before any view is
   * touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviLineV = null;
    target.iconNaviBackV = null;
    target.mPreview = null;
    target.videoPlayV = null;
    target.previewVideoImgV = null;
    target.radioButton = null;

    view2131232925.setOnClickListener(null);
    view2131232925 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
    view2131232944.setOnClickListener(null);
    view2131232944 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;

    this.target = null;
  }
}
