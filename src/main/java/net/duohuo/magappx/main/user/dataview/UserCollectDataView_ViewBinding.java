/*
 * Binds a UserCollectDataView to its layout. The constructor looks up each required child of
 * source by id and stores it in the target's view fields. It also routes the collect box's
 * debounced tap to collectBoxClick and its long press to collectBoxOnLongClick. unbind undoes
 * this: it nulls the target's fields, detaches both listeners and drops the target, so a second
 * unbind throws IllegalStateException. Both are meant to run on the UI thread.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserCollectDataView_ViewBinding<T extends UserCollectDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the collect box separately so unbind can still remove its listeners after the target's
   * own field has been nulled.
   */
  private View view2131231135;

  @UiThread
  public UserCollectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent from source; the quoted text names the field in
    // that error.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.box2V = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.theme1V = Utils.findRequiredViewAsType(source, R.id.theme1, "field 'theme1V'", TextView.class);
    target.theme2V = Utils.findRequiredViewAsType(source, R.id.theme2, "field 'theme2V'", TextView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    // The time id is taken from the core module's R class rather than the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.sparetimeOneV = Utils.findRequiredViewAsType(source, R.id.sparetimeone, "field 'sparetimeOneV'", TextView.class);
    target.sparetimeTwoV = Utils.findRequiredViewAsType(source, R.id.sparetimetwo, "field 'sparetimeTwoV'", TextView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.collect_box, "field 'collectBoxV', method 'collectBoxClick', and method 'collectBoxOnLongClick'");
    target.collectBoxV = view;
    view2131231135 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one burst triggers
    // collectBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBoxClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The target's return value decides whether the long press is consumed; when it returns
        // true, Android does not also deliver a click.
        return target.collectBoxOnLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so this check rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.box1V = null;
    target.box2V = null;
    target.title1V = null;
    target.theme1V = null;
    target.theme2V = null;
    target.title2V = null;
    target.timeV = null;
    target.sparetimeOneV = null;
    target.sparetimeTwoV = null;
    target.userNameV = null;
    target.headV = null;
    target.collectBoxV = null;

    // Both listeners must be cleared so the removed anonymous classes stop holding the target.
    view2131231135.setOnClickListener(null);
    view2131231135.setOnLongClickListener(null);
    view2131231135 = null;

    this.target = null;
  }
}
