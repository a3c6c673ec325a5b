/*
 * ButterKnife binding for ChatBottomDialog. The constructor finds each view in the given root,
 * stores the typed ones in the dialog's fields, and routes every click to the dialog's single
 * onClick. The clickable views are also held here so that unbind can detach their listeners.
 * unbind clears the dialog's fields and then the target, and a second call throws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  /**
   * Dialog being bound; it is set to null at the end of unbind.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on it; the other view fields work the same
   * way.
   */
  private View view2131232065;

  private View view2131232063;

  private View view2131232061;

  private View view2131232062;

  private View view2131232066;

  private View view2131232067;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    // findRequiredView throws when an id is absent from the layout the dialog inflated, using the
    // given text to name the field and method.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131232065 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    view2131232063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131232062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container gets a field but no listener.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131232066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The report view is wired only to onClick and has no field in the dialog; its listener is
    // still detached in unbind.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    view2131232067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a repeated unbind fails here instead of on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelClearMsg = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;

    // Detaching the listeners drops their references to the dialog, and nulling the fields
    // releases the views.
    view2131232065.setOnClickListener(null);
    view2131232065 = null;
    view2131232063.setOnClickListener(null);
    view2131232063 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
    view2131232066.setOnClickListener(null);
    view2131232066 = null;
    view2131232067.setOnClickListener(null);
    view2131232067 = null;

    this.target = null;
  }
}
