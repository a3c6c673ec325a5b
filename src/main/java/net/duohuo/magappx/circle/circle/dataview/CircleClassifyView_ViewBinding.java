/*
 * Binds a CircleClassifyView's icon, name, description and add views, and its category row. The
 * row is stored in circleClassifyV and given a debouncing listener that passes the clicked view to
 * clickItem. Each lookup fails at bind time if its id is missing or has the wrong type. unbind
 * nulls every field, removes the listener, and rejects a second call.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleClassifyView_ViewBinding<T extends CircleClassifyView> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the row's listener.
   */
  private View view2131231084;

  @UiThread
  public CircleClassifyView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, R.id.add, "field 'addV'", ImageView.class);
    // A single lookup serves both the circleClassifyV field and the click binding, so they are the
    // same view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_classify, "field 'circleClassifyV' and method 'clickItem'");
    target.circleClassifyV = view;
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing use one reference.
    T target = this.target;
    // A second call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.circleClassifyV = null;

    view2131231084.setOnClickListener(null);
    view2131231084 = null;

    this.target = null;
  }
}
