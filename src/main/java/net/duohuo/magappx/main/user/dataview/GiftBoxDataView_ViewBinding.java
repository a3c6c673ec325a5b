/*
 * Connects GiftBoxDataView to its layout. The constructor finds each required view by id, stores
 * it in the target, and attaches debounced listeners that forward taps on the top and more views
 * to onClick and moreClick. It also gathers the three avatar views into the heads array in the
 * order user1, user2, user3. unbind clears those fields, removes both listeners and then drops the
 * target, so it can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GiftBoxDataView_ViewBinding<T extends GiftBoxDataView> implements Unbinder {
  protected T target;

  /**
   * The top and more views are kept only so unbind can detach their listeners; neither has a field
   * on the target.
   */
  private View topView;

  private View moreView;

  @UiThread
  public GiftBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", ImageView.class);
    target.fansV = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fansV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // The array order follows the id order here, so heads[0] is user1 and heads[2] is user3.
    target.heads = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user1, "field 'heads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user2, "field 'heads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user3, "field 'heads'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.emptyView = null;
    target.iconV = null;
    target.fansV = null;
    target.heads = null;

    topView.setOnClickListener(null);
    topView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
