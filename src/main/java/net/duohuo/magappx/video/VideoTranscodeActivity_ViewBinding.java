/*
 * Looks up VideoTranscodeActivity's views by id in the source view, assigns its eight view fields
 * and attaches debounced click listeners. These listeners call the activity's play,
 * original-toggle, trim and complete handlers. The four clicked views are kept in fields so
 * unbind() can detach their listeners after it has nulled the activity's fields. The trim and
 * complete buttons have no activity field, so these kept fields are their only references.
 * unbind() ends by clearing the target, after which any further call throws.
 */
package net.duohuo.magappx.video;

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

public class VideoTranscodeActivity_ViewBinding<T extends VideoTranscodeActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); a null value means the bindings are
   * already cleared.
   */
  protected T target;

  private View view2131232925;

  private View view2131232263;

  private View view2131232944;

  private View view2131231163;

  @UiThread
  public VideoTranscodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, when an id is absent from the layout, so
    // binding stops at the first missing view.
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.naviBackTextV = Utils.findRequiredView(source, R.id.navi_back_text, "field 'naviBackTextV'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV' and method 'videoPlayClick'");
    // castView reuses the view found on the line above, so one lookup serves both the field and
    // the click listener.
    target.videoPlayV = Utils.castView(view, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    view2131232925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoPlayClick();
      }
    });
    target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
    view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButton_maleClick'");
    target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
    view2131232263 = view;
    // The listener only forwards the tap; radioButton_maleClick itself flips isChecked and the
    // button's state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButton_maleClick();
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", VideoView.class);
    target.previewVideoImgV = Utils.findRequiredViewAsType(source, R.id.preview_video_img, "field 'previewVideoImgV'", ImageView.class);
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
    // Taps that arrive before the debouncing listener re-enables on the next main-thread pass are
    // ignored, so a fast double tap calls completeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBarV = null;
    target.naviBackTextV = null;
    target.iconNaviBackV = null;
    target.videoPlayV = null;
    target.naviLineV = null;
    target.radioButton = null;
    target.mPreview = null;
    target.previewVideoImgV = null;

    // The listeners are detached through the kept views because the activity's fields were nulled
    // just above.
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
