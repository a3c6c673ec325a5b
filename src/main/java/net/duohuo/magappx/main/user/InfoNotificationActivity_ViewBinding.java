/*
 * Wires InfoNotificationActivity's eleven notification toggles to their views and click handlers.
 * For each id the constructor looks up the required view, casts it into the target's ToggleButton
 * field, keeps the raw view in a private field and sets a debouncing click listener; unbind
 * reverses both halves. The first three toggles call their own handlers, while the eight category
 * toggles all call onChange with the clicked view, so that method has to tell them apart by the
 * view it gets.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/** Hand-written in the shape butterknife-compiler 8.8.1 generates; found by ButterKnife.bind(this) by name. */
public class InfoNotificationActivity_ViewBinding<T extends InfoNotificationActivity> implements Unbinder {
  protected T target;
  /**
   * Each view_* field keeps the view a listener was set on, so unbind can remove that listener
   * after the target's fields are nulled.
   */
  private View view_info_push;
  private View view_privacy_chat;
  private View view_weather_notify;
  private View view_comment_notify;
  private View view_attention_notify;
  private View view_at_notify;
  private View view_praice_notify;
  private View view_friend_notify;
  private View view_chatapply_notify;
  private View view_group_notify;
  private View view_money_notify;

  @UiThread
  public InfoNotificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description names both the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.info_push, "field 'infoPushV' and method 'infoPushClick'");
    // castView throws if the view isn't a ToggleButton, and then no listener is set on it.
    target.infoPushV = Utils.castView(view, R.id.info_push, "field 'infoPushV'", ToggleButton.class);
    view_info_push = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its re-enable post, so a fast double tap calls infoPushClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, as infoPushClick takes no argument.
        target.infoPushClick();
      }
    });
    // The same three steps for the private-chat toggle, bound to privacyChatClick.
    view = Utils.findRequiredView(source, R.id.privacy_chat, "field 'privacyChatV' and method 'privacyChatClick'");
    target.privacyChatV = Utils.castView(view, R.id.privacy_chat, "field 'privacyChatV'", ToggleButton.class);
    view_privacy_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyChatClick();
      }
    });
    // The weather toggle's handler is weatherPushClick, a name not derived from its field
    // weatherNotify.
    view = Utils.findRequiredView(source, R.id.weather_notify, "field 'weatherNotify' and method 'weatherPushClick'");
    target.weatherNotify = Utils.castView(view, R.id.weather_notify, "field 'weatherNotify'", ToggleButton.class);
    view_weather_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weatherPushClick();
      }
    });
    // From here on every toggle shares onChange; only the id, the field and the kept view differ.
    view = Utils.findRequiredView(source, R.id.comment_notify, "field 'commentNotify' and method 'onChange'");
    target.commentNotify = Utils.castView(view, R.id.comment_notify, "field 'commentNotify'", ToggleButton.class);
    view_comment_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked toggle, the only thing onChange gets to tell the categories apart.
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_notify, "field 'attentionNotify' and method 'onChange'");
    target.attentionNotify = Utils.castView(view, R.id.attention_notify, "field 'attentionNotify'", ToggleButton.class);
    view_attention_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    // The at_notify view goes into the field attNotify.
    view = Utils.findRequiredView(source, R.id.at_notify, "field 'attNotify' and method 'onChange'");
    target.attNotify = Utils.castView(view, R.id.at_notify, "field 'attNotify'", ToggleButton.class);
    view_at_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praice_notify, "field 'praiceNotify' and method 'onChange'");
    target.praiceNotify = Utils.castView(view, R.id.praice_notify, "field 'praiceNotify'", ToggleButton.class);
    view_praice_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_notify, "field 'friendNotify' and method 'onChange'");
    target.friendNotify = Utils.castView(view, R.id.friend_notify, "field 'friendNotify'", ToggleButton.class);
    view_friend_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatapply_notify, "field 'chatapplyNotify' and method 'onChange'");
    target.chatapplyNotify = Utils.castView(view, R.id.chatapply_notify, "field 'chatapplyNotify'", ToggleButton.class);
    view_chatapply_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_notify, "field 'groupNotify' and method 'onChange'");
    target.groupNotify = Utils.castView(view, R.id.group_notify, "field 'groupNotify'", ToggleButton.class);
    view_group_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    // The last of the eleven; unbind clears them in this same order.
    view = Utils.findRequiredView(source, R.id.money_notify, "field 'moneyNotify' and method 'onChange'");
    target.moneyNotify = Utils.castView(view, R.id.money_notify, "field 'moneyNotify'", ToggleButton.class);
    view_money_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops the activity's references to the views; the listeners are
    // still held by the views at this point.
    target.infoPushV = null;
    target.privacyChatV = null;
    target.weatherNotify = null;
    target.commentNotify = null;
    target.attentionNotify = null;
    target.attNotify = null;
    target.praiceNotify = null;
    target.friendNotify = null;
    target.chatapplyNotify = null;
    target.groupNotify = null;
    target.moneyNotify = null;

    // Removing each listener releases the anonymous classes that hold target, so the views no
    // longer keep the activity reachable.
    view_info_push.setOnClickListener(null);
    view_info_push = null;
    view_privacy_chat.setOnClickListener(null);
    view_privacy_chat = null;
    view_weather_notify.setOnClickListener(null);
    view_weather_notify = null;
    view_comment_notify.setOnClickListener(null);
    view_comment_notify = null;
    view_attention_notify.setOnClickListener(null);
    view_attention_notify = null;
    view_at_notify.setOnClickListener(null);
    view_at_notify = null;
    view_praice_notify.setOnClickListener(null);
    view_praice_notify = null;
    view_friend_notify.setOnClickListener(null);
    view_friend_notify = null;
    view_chatapply_notify.setOnClickListener(null);
    view_chatapply_notify = null;
    view_group_notify.setOnClickListener(null);
    view_group_notify = null;
    view_money_notify.setOnClickListener(null);
    view_money_notify = null;

    // Cleared last; the null check at the top of unbind tests this field.
    this.target = null;
  }
}
