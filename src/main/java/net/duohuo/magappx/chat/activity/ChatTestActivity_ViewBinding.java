/*
 * Binds ChatTestActivity's three EditText fields and wires eight buttons to its handler methods.
 * The constructor looks up each view in source, assigns the typed fields on the target, and
 * attaches a DebouncingOnClickListener to each button that forwards the click to the activity.
 * Each button is also kept in a private field so unbind can detach its listener later. The
 * constructor must run before unbind, and unbind works only once: it nulls target at the end, so a
 * second call throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * Activity that receives the bound fields and the forwarded clicks; it stays non-null from the
   * constructor until the last step of unbind.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the login button's listener; each of the following private view
   * fields does the same for one other button.
   */
  private View view2131231802;

  private View view2131232448;

  private View view2131231810;

  private View view2131231317;

  private View view2131231318;

  private View view2131231238;

  private View view2131231194;

  private View view2131232293;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or the view is not an EditText; the
    // quoted text names the field in that error.
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    // These buttons bind a method but no field, so the view reference lives only in this class.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131231802 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap calls onLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    view2131232448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    view2131231810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    view2131232293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the null check and the clears below all use one reference.
    T target = this.target;
    // The first unbind nulls this.target at its end, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable through the view.
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
    view2131232448.setOnClickListener(null);
    view2131232448 = null;
    view2131231810.setOnClickListener(null);
    view2131231810 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131232293.setOnClickListener(null);
    view2131232293 = null;

    this.target = null;
  }
}
