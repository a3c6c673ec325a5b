/*
 * Connects a ShowDetailHeadCircleDataView to its layout. It fills the icon, title, description and
 * box fields and forwards taps on the item view to moreClick. The title id comes from the core
 * module's R class rather than the app's, so the layout must carry that id. unbind nulls the
 * fields, removes the listener and throws if called a second time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailHeadCircleDataView_ViewBinding<T extends ShowDetailHeadCircleDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View itemView;

  @UiThread
  public ShowDetailHeadCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
    // Looked up by net.duohuo.core.R.id.title, which the inflated layout must contain. Otherwise
    // binding throws IllegalStateException naming titleV.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    target.boxV = Utils.findRequiredView(source, R.id.circle_box, "field 'boxV'");
    // The item view is a click source only; the target never receives it as a field.
    view = Utils.findRequiredView(source, R.id.item, "method 'moreClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the target no longer keeps these views reachable after unbinding.
    target.pic = null;
    target.titleV = null;
    target.connectV = null;
    target.boxV = null;

    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
