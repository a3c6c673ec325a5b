/*
 * Attaches a ShowListHeadTab to the views under `source`. It fills each annotated field, resolves
 * the two colors through the context's theme, and adds debounced click handlers that call
 * leftClick, rightClick and screenClick. The three clicked views are kept in fields so that unbind
 * can later detach their handlers. unbind nulls the view fields and throws if the bindings were
 * already cleared; the two color ints are left in place.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowListHeadTab_ViewBinding<T extends ShowListHeadTab> implements Unbinder {
  protected T target;

  /**
   * Holds the nearby_dynamic view so that unbind can remove its click listener.
   */
  private View view2131231957;

  private View view2131231961;

  private View view2131232398;

  @UiThread
  public ShowListHeadTab_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if `source` has no view with this id or if the view is of another type, so the layout
    // must contain every bound id.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", ViewGroup.class);
    target.nearTabs = Utils.findRequiredViewAsType(source, R.id.near_tabs, "field 'nearTabs'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.nearby_dynamic, "field 'nearbyDynamic' and method 'leftClick'");
    target.nearbyDynamic = Utils.castView(view, R.id.nearby_dynamic, "field 'nearbyDynamic'", TextView.class);
    view2131231957 = view;
    // The debouncing listener drops clicks that arrive before the pending one is processed, so a
    // quick double tap calls leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_user, "field 'nearbyUser' and method 'rightClick'");
    target.nearbyUser = Utils.castView(view, R.id.nearby_user, "field 'nearbyUser'", TextView.class);
    view2131231961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    // The screen view has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.screen, "method 'screenClick'");
    view2131232398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    // The colors are resolved against the theme of the context that owns `source`.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_shallow = Utils.getColor(res, theme, R.color.grey_shallow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.nearTabs = null;
    target.nearbyDynamic = null;
    target.nearbyUser = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    view2131231957.setOnClickListener(null);
    view2131231957 = null;
    view2131231961.setOnClickListener(null);
    view2131231961 = null;
    view2131232398.setOnClickListener(null);
    view2131232398 = null;

    this.target = null;
  }
}
