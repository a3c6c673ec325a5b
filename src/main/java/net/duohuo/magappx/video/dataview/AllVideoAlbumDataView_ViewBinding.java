/*
 * Connects an AllVideoAlbumDataView to its layout. The constructor finds the image and two text
 * views by id in source and stores them in the target's fields, and it routes clicks on the row
 * container to itemClick. unbind undoes all of this, so it can run once per binding.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AllVideoAlbumDataView_ViewBinding<T extends AllVideoAlbumDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view; the target has no field
   * for it.
   */
  private View view2131231642;

  @UiThread
  public AllVideoAlbumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // findRequiredView fails when the id is absent from source, so the inflated layout must
    // contain R.id.item.
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.desV = null;

    view2131231642.setOnClickListener(null);
    view2131231642 = null;

    this.target = null;
  }
}
