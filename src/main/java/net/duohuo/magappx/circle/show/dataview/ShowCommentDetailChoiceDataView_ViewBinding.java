/*
 * Connects a ShowCommentDetailChoiceDataView to its layout. The constructor fills eight view
 * fields, resolves three colors against the source's theme, and wires the order area to
 * onSeclectOrder. The order area is the only click source, so unbind has a single listener to
 * detach. unbind also nulls every field and refuses a second call.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowCommentDetailChoiceDataView_ViewBinding<T extends ShowCommentDetailChoiceDataView> implements Unbinder {
  protected T target;

  private View orderLayoutView;

  @UiThread
  public ShowCommentDetailChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type. The layout must therefore contain every id listed here, including poster
    // and hot, which the target hides.
    target.posterV = Utils.findRequiredViewAsType(source, R.id.poster, "field 'posterV'", TextView.class);
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    target.commentHintV = Utils.findRequiredViewAsType(source, R.id.comment_hint, "field 'commentHintV'", TextView.class);
    // Only the order view is kept, and only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });
    // Colors are resolved once with the source Context's theme, so later theme changes do not
    // reach the int fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;
    target.commentHintV = null;

    // Removing the listener drops its captured reference to target.
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;

    // Cleared last; a repeat unbind throws at the check above.
    this.target = null;
  }
}
