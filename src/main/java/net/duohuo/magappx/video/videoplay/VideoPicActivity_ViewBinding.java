/*
 * Wires the activity's video view from the layout, sending taps to onClick and long presses to
 * onLongClick. unbind later undoes every binding.
 */
package net.duohuo.magappx.video.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

public class VideoPicActivity_ViewBinding<T extends VideoPicActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove both listeners.
   */
  private View view2131232896;

  @UiThread
  public VideoPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing, this fails, and the message names the field and both methods bound
    // to it.
    view = Utils.findRequiredView(source, R.id.videoPicView, "field 'videoPicView', method 'onClick', and method 'onLongClick'");
    target.videoPicView = Utils.castView(view, R.id.videoPicView, "field 'videoPicView'", VideoPicView.class);
    view2131232896 = view;
    // The debouncing listener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        // The activity's boolean is passed back, so its true consumes the press.
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPicView = null;

    view2131232896.setOnClickListener(null);
    view2131232896.setOnLongClickListener(null);
    view2131232896 = null;

    this.target = null;
  }
}
