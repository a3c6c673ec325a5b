/*
 * Connects a VideoCourseDetailActivity, or a subclass, to its inflated layout. The constructor
 * looks up each view by resource id under the source view, stores it in the activity's fields, and
 * attaches click listeners that forward to the activity's handler methods. Each view that gets a
 * listener is also kept in a field of this object, so that unbind can detach that listener later.
 * The constructor must run on the UI thread before the activity reads its view fields, and unbind
 * may run only once, because a second call throws.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoCourseDetailActivity_ViewBinding<T extends VideoCourseDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null at the end of unbind, and that null
   * is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view that has a click listener is held in one of these fields so unbind can remove the
   * listener. They are written only in the constructor and cleared only in unbind.
   */
  private View view2131232196;

  private View view2131232192;

  private View view2131232200;

  private View view2131231428;

  private View view2131231357;

  private View view2131231141;

  private View view2131231158;

  private View view2131230958;

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and the quoted description
    // names the field or method in that error. The AsType form also checks that the view has the
    // expected class.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    // A view that both fills a field and has a handler is found once as a plain View. It is then
    // cast for the field and kept uncast for the listener, and the description names both uses so
    // a lookup error reports either binding.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131232196 = view;
    // The debouncing listener ignores clicks on any debounced view until a runnable it posts
    // re-enables them. So a quick double tap calls playIconClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
    // Stored without a cast, so any view class at this id is accepted.
    target.playAgainV = view;
    view2131232192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAgainClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
    target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
    view2131232200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playTextviewClick();
      }
    });
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
    target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
    view2131231428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreenImageClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.buylayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buylayoutV'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy();
      }
    });
    // This view and the next two are looked up only to receive a handler. The activity gets no
    // field for them, so unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'naviBackFinish'");
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBackFinish();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local variable so that the null check and the field clearing both use the same
    // reference.
    T target = this.target;
    // target is set to null at the end, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null removes the activity's references to its views.
    target.listV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;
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
    target.mediaController = null;
    target.fullScreenImageV = null;
    target.errorTipV = null;
    target.buylayoutV = null;
    target.buyV = null;

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the activity.
    view2131232196.setOnClickListener(null);
    view2131232196 = null;
    view2131232192.setOnClickListener(null);
    view2131232192 = null;
    view2131232200.setOnClickListener(null);
    view2131232200 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;

    // Marks this binding as cleared, which the check at the top relies on.
    this.target = null;
  }
}
