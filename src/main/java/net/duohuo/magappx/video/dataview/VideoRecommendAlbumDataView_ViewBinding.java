/*
 * Binds VideoRecommendAlbumDataView's recycler view field and sends clicks on the "all" view to
 * toAllVideoAlbum through a debouncing listener. unbind clears the field, removes that listener
 * and drops the target, and it fails if called twice.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoRecommendAlbumDataView_ViewBinding<T extends VideoRecommendAlbumDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the "all" view so that unbind can remove its listener, because the target has no field
   * for that view.
   */
  private View view2131230815;

  @UiThread
  public VideoRecommendAlbumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'toAllVideoAlbum'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAllVideoAlbum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    this.target = null;
  }
}
