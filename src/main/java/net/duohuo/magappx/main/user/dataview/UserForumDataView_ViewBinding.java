/*
 * Binds a UserForumDataView to its layout. The constructor fills the target's view fields from
 * source by id. It attaches debounced click listeners to three views: the like box to onApplaud,
 * the row to friendDynamicBoxClick and the digest button to onDigest. unbind nulls every field,
 * removes those three listeners from separately kept references and clears the target, so calling
 * it twice throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can reach them after the target's fields
   * are nulled.
   */
  private View view2131230837;

  private View view2131231408;

  private View view2131231260;

  @UiThread
  public UserForumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    // Missing ids throw; the quoted text names both the field and the handler for that error.
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    // Time and title ids come from the core module's R class, the rest from the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    view2131231408 = view;
    // Debouncing drops rapid repeat taps, so one burst opens the link only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    target.picBoxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoPlayV = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Since this.target is set to null at the end, this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.friendDynamicBoxV = null;
    target.digestV = null;
    target.picBoxs = null;
    target.picV = null;
    target.videoPlayV = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the target.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;

    this.target = null;
  }
}
