/*
 * Binds MagSocketChatActivity to its layout. The input field and the chat list go into the
 * activity's etInputV and listV fields, and seven views are wired to activity methods through
 * debounced click listeners. Each clickable view is kept in its own field so that unbind can
 * remove its listener. unbind clears both field references, detaches all seven listeners and drops
 * the target; calling it a second time throws IllegalStateException.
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
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only for unbind; none of these views is assigned to a field of the
   * activity.
   */
  private View videoView;

  private View imageView;

  private View sendView;

  private View shareClickView;

  private View clearAllView;

  private View atMessageView;

  private View refreshokView;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the
    // expected type, so a missing view fails at bind time rather than on first use.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the net.duohuo.core R class rather than the app's own, so the image view
    // in the layout must carry that library's id.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // clear_all calls onNotify and refreshok calls onrefreshOk; because the method names differ
    // from the ids, both sides must be kept in step when either is renamed.
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    atMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    refreshokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputV = null;
    target.listV = null;

    // Removing each listener drops the callback's reference to the target before the binding
    // forgets the view.
    videoView.setOnClickListener(null);
    videoView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    atMessageView.setOnClickListener(null);
    atMessageView = null;
    refreshokView.setOnClickListener(null);
    refreshokView = null;

    this.target = null;
  }
}
