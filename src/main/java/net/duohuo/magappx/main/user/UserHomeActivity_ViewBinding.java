/*
 * Butter Knife binding for the user home screen. The constructor looks up the attention, edit and
 * content frame views by id, stores them in the activity's fields and wires four clickable views
 * to their handler methods. It also resolves the grey_bg color through the context's resources and
 * theme. unbind nulls the view fields and click listeners, then clears the target so a second
 * unbind throws.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  protected T target;

  /**
   * The four view fields below exist only so that unbind can detach each click listener.
   */
  private View editLayoutView;

  private View giftLayoutView;

  private View chatLayoutView;

  private View attentionView;

  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Plain View lookups skip the type cast; the AsType variants check that the found view has the
    // given class.
    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    View view;
    // edit_layout is both stored in a field and wired as a click target, so a single lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view;
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    giftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    chatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chatLayoutClick and attentionClick get the clicked view as an argument, while onEdit and
        // giftLayoutClick take none.
        target.chatLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // The color is resolved with the theme so that a themed color resource yields the value the
    // current theme gives it.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.editlayoutV = null;
    target.framelayoutV = null;

    // Each listener is removed before its reference is dropped, so no click can reach the activity
    // after unbinding.
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
    chatLayoutView.setOnClickListener(null);
    chatLayoutView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;

    this.target = null;
  }
}
