/*
 * ButterKnife binding for BottomGroupPanelDialog. The constructor looks up each view in the given
 * root, stores the typed views in the dialog's fields, and routes clicks to the dialog's onClick
 * or removeGroupClick. Each clickable view is also kept here so that unbind can detach its
 * listener. unbind then clears the dialog's fields and the target, and a second call throws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class BottomGroupPanelDialog_ViewBinding<T extends BottomGroupPanelDialog> implements Unbinder {
  /**
   * Dialog being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on it; the same holds for the other view
   * fields.
   */
  private View view2131232065;

  private View view2131232061;

  private View view2131232062;

  private View view2131232317;

  private View view2131232066;

  @UiThread
  public BottomGroupPanelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131232065 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not open two confirmations.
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
    // The container gets a field but no listener, as does the mute row below.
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
    target.groupAddBlack = Utils.findRequiredViewAsType(source, R.id.group_add_black, "field 'groupAddBlack'", RelativeLayout.class);
    // The remove view is wired only to removeGroupClick and has no field in the dialog.
    view = Utils.findRequiredView(source, R.id.remove_group, "method 'removeGroupClick'");
    view2131232317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a repeated unbind fails here instead of on the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.groupAddBlack = null;

    // Detaching the listeners drops their references to the dialog.
    view2131232065.setOnClickListener(null);
    view2131232065 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
    view2131232066.setOnClickListener(null);
    view2131232066 = null;
    view2131232317.setOnClickListener(null);
    view2131232317 = null;

    this.target = null;
  }
}
