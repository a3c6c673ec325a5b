/*
 * Wires MessageFromIconFragment's annotated view fields and click methods to its layout, in the
 * same way as the tab-hosted version's binder. The constructor finds and casts each required view,
 * assigns it to the target, and keeps the three clickable ones so their listeners can be removed
 * later. Taps on the action icon, communication label and message label reach onNavActionClick,
 * onCommunication and onMessage through debouncing listeners. unbind clears every bound field and
 * listener and then drops the target, so it works only once.
 */
package net.duohuo.magappx.chat.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MessageFromIconFragment_ViewBinding<T extends MessageFromIconFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind, and its null state guards against a second
   * unbind.
   */
  protected T target;

  /**
   * This field and the next two keep the click-bound views only so unbind can detach their
   * listeners.
   */
  private View view2131231921;

  private View view2131231162;

  private View view2131231865;

  @UiThread
  public MessageFromIconFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, naming the field from the
    // quoted text, so a mismatched layout fails at bind time.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.page, "field 'pageView'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviActionV' and method 'onNavActionClick'");
    target.naviActionV = Utils.castView(view, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    view2131231921 = view;
    // Clicks that come before the listener re-enables itself are ignored, so rapid taps call
    // onNavActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view.
        target.onNavActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.communication, "field 'communicationV' and method 'onCommunication'");
    target.communicationV = Utils.castView(view, R.id.communication, "field 'communicationV'", ViewGroup.class);
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommunication();
      }
    });
    // The message id is taken from the core module's R class, as in the fragment's annotation.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.message, "field 'messageV' and method 'onMessage'");
    target.messageV = Utils.castView(view, net.duohuo.core.R.id.message, "field 'messageV'", ViewGroup.class);
    view2131231865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessage();
      }
    });
    target.navigatorBarV = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBarV'", LinearLayout.class);
    target.leftBoxV = Utils.findRequiredViewAsType(source, R.id.left_box, "field 'leftBoxV'", LinearLayout.class);
    target.leftlogoV = Utils.findRequiredViewAsType(source, R.id.left_logo, "field 'leftlogoV'", ImageView.class);
    target.tvAddressList = Utils.findRequiredViewAsType(source, R.id.tv_address_list, "field 'tvAddressList'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pageView = null;
    target.naviActionV = null;
    target.communicationV = null;
    target.messageV = null;
    target.navigatorBarV = null;
    target.leftBoxV = null;
    target.leftlogoV = null;
    target.tvAddressList = null;
    target.tvMessage = null;

    // Detaching the listeners stops the views from reaching target through them after unbind.
    view2131231921.setOnClickListener(null);
    view2131231921 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231865.setOnClickListener(null);
    view2131231865 = null;

    // Cleared last so the fields and listeners above are reset first, and later calls hit the
    // exception.
    this.target = null;
  }
}
