/*
 * Connects a ShowCommentChoiceDataView to its layout. It fills the target's view fields, resolves
 * three theme-aware colors into its int fields, and routes clicks on the poster button and the hot
 * and order areas to the matching handlers. The poster view serves as both a field and a click
 * source, so it is looked up once and cast. unbind clears all of this and may be called only once.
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

public class ShowCommentChoiceDataView_ViewBinding<T extends ShowCommentChoiceDataView> implements Unbinder {
  protected T target;

  private View posterClickView;

  private View hotLayoutView;

  private View orderLayoutView;

  @UiThread
  public ShowCommentChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast to TextView, so the same view instance is both the posterV
    // field and the listener host. The cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.poster, "field 'posterV' and method 'onSelectPoster'");
    target.posterV = Utils.castView(view, R.id.poster, "field 'posterV'", TextView.class);
    posterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPoster();
      }
    });
    // These lookups throw IllegalStateException naming the field if the id is missing or the view
    // has the wrong type.
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    // hotlayout and orderlayout are click areas only. The target gets their labels, lines and
    // icons as separate fields.
    view = Utils.findRequiredView(source, R.id.hotlayout, "method 'onSelectHot'");
    hotLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHot();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });
    // Colors are resolved against the source view's Context so its theme applies. They are read
    // once here, so a later theme change does not reach the int fields.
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;

    // Listeners are removed so the click views stop referencing target after unbinding.
    posterClickView.setOnClickListener(null);
    posterClickView = null;
    hotLayoutView.setOnClickListener(null);
    hotLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;

    this.target = null;
  }
}
