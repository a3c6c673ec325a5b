/*
 * Connects VideoDetailActivity's fields to its layout. The constructor finds sixteen views by id
 * and casts them into the activity's fields. It adds debounced click listeners on seven views,
 * each calling one activity method: play icon, play again, play text, full screen, comment,
 * comment area and back. Each clickable view is kept in a private field so unbind can detach its
 * listener. unbind then clears every bound field on the activity.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The seven views with click listeners, held only so that unbind can remove those listeners.
   */
  private View view2131231435;

  private View view2131231432;

  private View view2131231345;

  private View view2131231291;

  private View view2131230982;

  private View view2131230984;

  private View view2131231086;

  @UiThread
  public VideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // This id is taken from a different R class than the other lookups.
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    // The play icon is both a field, stopPlayImage, and the trigger for playIconClick.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131231435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    // play_again is stored uncast as a plain View, because the activity only needs it as a View.
    view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
    target.playAgainV = view;
    view2131231432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAgainClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
    target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
    target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    // comment, comment_view and icon_navi_back have no fields on the activity; they are bound only
    // for their click methods.
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
    view2131231086 = view;
    // Each listener reads target from the final constructor argument, not from this.target, so it
    // still has a target after unbind nulls the field, until its listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.blankForStatueV = null;
    target.videoPayBoxV = null;
    target.picV = null;
    target.videoView = null;
    target.webView = null;
    target.stopPlayImage = null;
    target.playAgainV = null;
    target.loadingV = null;
    target.videoToastV = null;
    target.videoToastDesV = null;
    target.playTextview = null;
    target.listview = null;
    target.mediaController = null;
    target.fullScreenImageV = null;
    target.errorTipV = null;
    target.seekBar = null;

    // Detaching all seven listeners stops the views from keeping the activity reachable through
    // the anonymous listener classes.
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
