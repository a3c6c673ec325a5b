/*
 * Wires a GroupMemberDataView row to its layout: the constructor looks up each required child of
 * the source view by id and stores it in the target's fields. It also attaches debounced click
 * listeners that forward to the target's forbidClick, removedClick and onclick methods. The three
 * clicked views are kept in private fields only so unbind can detach their listeners later.
 * Binding must come before unbind, and unbind works once per instance; a second call throws
 * because target is already null.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView_ViewBinding<T extends GroupMemberDataView> implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a repeated call.
   */
  protected T target;

  private View panelAddBlackClickView;

  private View removeClickView;

  private View itemClickView;

  @UiThread
  public GroupMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // This view is both a bound field and a click source, so it is found once with
    // findRequiredView and then cast. The lookup throws IllegalStateException with this
    // description if the id is absent.
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'forbidClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    panelAddBlackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has run on the main
    // thread, so a fast double tap calls forbidClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forbidClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'removeV' and method 'removedClick'");
    target.removeV = Utils.castView(view, R.id.remove, "field 'removeV'", TextView.class);
    removeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removedClick(p0);
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    // The item view has no field on the target; it is found only to receive the click for onclick,
    // which takes no argument, unlike the other two handlers.
    view = Utils.findRequiredView(source, R.id.item, "method 'onclick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.panelAddBlack = null;
    target.removeV = null;
    target.swipeMenuLayoutV = null;
    target.levelV = null;
    target.medalV = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    panelAddBlackClickView.setOnClickListener(null);
    panelAddBlackClickView = null;
    removeClickView.setOnClickListener(null);
    removeClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;

    this.target = null;
  }
}
