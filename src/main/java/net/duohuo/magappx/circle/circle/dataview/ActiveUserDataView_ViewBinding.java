/*
 * Connects an ActiveUserDataView to its inflated layout. It looks up the avatar container, sends
 * the row's clicks to onBoxClick through a debouncing listener, and resolves the white color
 * against the context's theme. unbind clears these references and the listener, and it may run
 * only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ActiveUserDataView_ViewBinding<T extends ActiveUserDataView> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener it set.
   */
  private View view2131230936;

  @UiThread
  public ActiveUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.activeUserBox = Utils.findRequiredViewAsType(source, R.id.active_user, "field 'activeUserBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'onBoxClick'");
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activeUserBox = null;

    view2131230936.setOnClickListener(null);
    view2131230936 = null;

    this.target = null;
  }
}
