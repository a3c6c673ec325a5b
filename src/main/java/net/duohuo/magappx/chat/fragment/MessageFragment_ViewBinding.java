/*
 * Connects MessageFragment's annotated fields and click methods to the views of its inflated
 * layout. The constructor finds each view by id, casts it to the field's type and stores it on the
 * target. The three clickable views are also kept in this class's view fields so that unbind can
 * detach their listeners. Clicks on the action icon, the communication label and the message label
 * go through debouncing listeners to onNavActionClick, onCommunication and onMessage. unbind
 * undoes all of this and can run only once per instance.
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

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind, and a null value afterwards marks the
   * bindings as gone.
   */
  protected T target;

  /**
   * This field and the two below keep the clickable views only so unbind can remove their click
   * listeners.
   */
  private View view2131231921;

  private View view2131231162;

  private View view2131231865;

  @UiThread
  public MessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and uses the quoted text to
    // name the field in its message. A layout lacking any of these views therefore fails here
    // instead of later.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.page, "field 'pageView'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviActionV' and method 'onNavActionClick'");
    target.naviActionV = Utils.castView(view, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    view2131231921 = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed to onNavActionClick, while the other two handlers take no
        // argument.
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
    // This id comes from the core module's R class, matching the field's annotation in
    // MessageFragment.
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
    // A second call fails fast here because target is already null.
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

    // Removing the listeners drops the views' references to target through the listener objects.
    view2131231921.setOnClickListener(null);
    view2131231921 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231865.setOnClickListener(null);
    view2131231865 = null;

    // Cleared after the fields and listeners, so any later unbind call reaches the exception
    // above.
    this.target = null;
  }
}
