/*
 * Binds FriendIndexDynamicDataview to its layout. Each of the three thumbnails is found once to
 * attach a debouncing click listener that passes the tapped view on to picClick. The thumbnails
 * are found again to fill the image array, and the three play markers fill the marker array. Both
 * arrays follow first, second, third order, so each index matches a column. unbind clears both
 * arrays, detaches the three listeners and drops every reference; a second call throws.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendIndexDynamicDataview_ViewBinding<T extends FriendIndexDynamicDataview> implements Unbinder {
  protected T target;

  private View firstView;

  private View secondView;

  private View thirdView;

  @UiThread
  public FriendIndexDynamicDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The tapped view itself is passed to picClick, which tells the columns apart by its id.
    view = Utils.findRequiredView(source, R.id.first, "method 'picClick'");
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "method 'picClick'");
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third, "method 'picClick'");
    thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // Array order must match the column order picClick assumes, or a tap would open the wrong
    // index.
    target.imageV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.first, "field 'imageV'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.second, "field 'imageV'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.third, "field 'imageV'", FrescoImageView.class));
    // Play markers are plain views; the data view only toggles their visibility.
    target.playV = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.play_first, "field 'playV'"), 
        Utils.findRequiredView(source, R.id.play_second, "field 'playV'"), 
        Utils.findRequiredView(source, R.id.play_third, "field 'playV'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageV = null;
    target.playV = null;

    // The stored views let the listeners be detached even after the target's arrays are cleared.
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    thirdView.setOnClickListener(null);
    thirdView = null;

    this.target = null;
  }
}
