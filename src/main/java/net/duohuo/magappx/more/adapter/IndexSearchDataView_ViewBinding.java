/*
 * Fills the three slot arrays of IndexSearchDataView and routes taps on pic_box5 to moreViewClick.
 * Each array is built in order from box 1 to 4, matching pic1 to pic4 and name1 to name4, so
 * bindView can use one index across all three. unbind nulls the arrays, detaches the pic_box5
 * listener and drops target. Listeners that bindView put on the four slots are left in place.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView>
    implements Unbinder {
  protected T target;

  private View view2131232124;

  @UiThread
  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreViewClick();
      }
    });
    // Each lookup throws if its id is missing from source, so all four slots must exist in the
    // layout, since bindView indexes 0 to 3 without checks.
    target.picBoxV = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"),
        Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"),
        Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"),
        Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
    target.imageView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
    target.textView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach view2131232124 after it was
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picBoxV = null;
    target.imageView = null;
    target.textView = null;

    view2131232124.setOnClickListener(null);
    view2131232124 = null;

    this.target = null;
  }
}
