/*
 * Binds the NavigatorBar fields to views under source. Required lookups throw when a view is
 * absent, while the four optional ones are left null: the second and third actions, the action
 * text and the title-more icon. Click listeners on navi_back and navi_bar call finish and
 * naviBarClick. unbind nulls all twelve fields, removes both listeners and throws
 * IllegalStateException if it is called twice.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NavigatorBar_ViewBinding<T extends NavigatorBar> implements Unbinder {
  protected T target;

  private View view2131231927;

  private View view2131231930;

  @UiThread
  public NavigatorBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.naviBackTextV = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navi_back, "field 'naviBackV' and method 'finish'");
    target.naviBackV = Utils.castView(view, R.id.navi_back, "field 'naviBackV'", LinearLayout.class);
    view2131231927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    // Optional lookups store null when the id is missing instead of throwing.
    target.naviActionSecondV = Utils.findOptionalViewAsType(source, R.id.navi_action_second, "field 'naviActionSecondV'", ImageView.class);
    target.naviActionThirdV = Utils.findOptionalViewAsType(source, R.id.navi_action_third, "field 'naviActionThirdV'", ImageView.class);
    target.naviActionTextV = Utils.findOptionalViewAsType(source, R.id.navi_action_text, "field 'naviActionTextV'", TextView.class);
    // navi_bar is looked up as required, even though its field is @Nullable, because a click
    // handler is attached to it.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    // The cast to RelativeLayout throws when navi_bar has another view type.
    target.naviBarV = Utils.castView(view, R.id.navi_bar, "field 'naviBarV'", RelativeLayout.class);
    view2131231930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
    target.naviTitleMoreV = Utils.findOptionalViewAsType(source, R.id.navi_title_more, "field 'naviTitleMoreV'", ImageView.class);
    // Kept as a plain View with no type check; addView tests for ViewGroup itself.
    target.navigatorBar = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBar'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.navi_line, "field 'lineV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviBackTextV = null;
    target.naviBackV = null;
    target.naviTitleV = null;
    target.naviActionV = null;
    target.naviActionSecondV = null;
    target.naviActionThirdV = null;
    target.naviActionTextV = null;
    target.naviBarV = null;
    target.naviTitleMoreV = null;
    target.navigatorBar = null;
    target.iconNaviBackV = null;
    target.lineV = null;

    // Removing both listeners drops the views' references to the target.
    view2131231927.setOnClickListener(null);
    view2131231927 = null;
    view2131231930.setOnClickListener(null);
    view2131231930 = null;

    this.target = null;
  }
}
