/*
 * Connects a CircleDataView to the views inside its row. The constructor finds each required view
 * by id, assigns it to the target's field and attaches debounced click listeners. Both the add and
 * the exit button call target.addClick(), and the whole row calls target.onClick(). The clickable
 * views are kept so that unbind can remove their listeners, then null the target's fields and its
 * own references. A second unbind throws IllegalStateException.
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

/** Hand-written in the shape butterknife-compiler 8.8.1 generates: binds circle_list_item views to a CircleDataView. */
public class CircleDataView_ViewBinding<T extends CircleDataView> implements Unbinder {
  protected T target;

  private View addClickView;

  private View exitClickView;

  private View itemClickView;

  @UiThread
  public CircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view missing from source fails here rather than later: findRequiredView throws, naming the
    // quoted field.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    // Ids come from two R classes: icon and add from net.duohuo.core.R, the rest from
    // net.duohuo.magapp.R.
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
    addClickView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been posted, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
    target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;
    // Clearing the listeners drops the views' references back to the target through the anonymous
    // classes.
    addClickView.setOnClickListener(null);
    addClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;

    this.target = null;
  }
}
