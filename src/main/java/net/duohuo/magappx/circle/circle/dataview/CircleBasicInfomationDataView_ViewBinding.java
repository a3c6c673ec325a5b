/*
 * Binds a CircleBasicInfomationDataView's icon, title and description views and its add button.
 * The add button also gets a debouncing listener that passes the clicked view to onClick. A
 * separate show_box view, kept in no field, gets a listener that calls itemClick, and the white
 * color is resolved against the context's theme. unbind clears the fields and both listeners, and
 * it may run only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleBasicInfomationDataView_ViewBinding<T extends CircleBasicInfomationDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the add button's listener.
   */
  private View view2131230791;

  /**
   * Held only so that unbind can remove the show_box listener.
   */
  private View view2131232501;

  @UiThread
  public CircleBasicInfomationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.createTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.create_time, "field 'createTimeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'onClick'");
    // The field receives the view cast to TextView, while the uncast reference is kept for
    // removing the listener.
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", TextView.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // show_box only needs a click handler, so no field of the target is assigned.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.show_box, "method 'itemClick'");
    view2131232501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, net.duohuo.magapp.R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.infoV = null;
    target.createTimeV = null;
    target.addV = null;

    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131232501.setOnClickListener(null);
    view2131232501 = null;

    this.target = null;
  }
}
