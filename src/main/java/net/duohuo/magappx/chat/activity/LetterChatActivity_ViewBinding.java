/*
 * Connects LetterChatActivity to its inflated layout. The constructor finds the list, the input
 * field and the send button by id in source, stores them in the activity's fields, and routes
 * debounced taps on the send button to the activity's onClick. unbind reverses this: it detaches
 * the listener and nulls every reference. It may run only once, because a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LetterChatActivity_ViewBinding<T extends LetterChatActivity> implements Unbinder {
  protected T target;

  private View chatBottomSendView;

  @UiThread
  public LetterChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    // The send button is both a bound field and a click target, so the view is looked up once and
    // kept in chatBottomSendView for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chatBottomSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;

    chatBottomSendView.setOnClickListener(null);
    chatBottomSendView = null;

    this.target = null;
  }
}
