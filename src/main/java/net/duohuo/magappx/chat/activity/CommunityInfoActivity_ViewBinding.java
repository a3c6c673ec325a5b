/*
 * Binds CommunityInfoActivity's head image, title, description and go button, and attaches
 * debounced click listeners that call goClick and toHistory. The go view is both a target field
 * and a click source. The history view is held only in a private field so unbind can detach its
 * listener. unbind nulls the four fields and both listener references, and throws on a second
 * call.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  private View view2131231460;

  private View view2131231540;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    // The title id comes from the core library's R class rather than the app's, matching the
    // activity's @BindView.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toHistory receives the clicked view; goClick takes no argument, so none is passed to it.
        target.toHistory(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    view2131231460.setOnClickListener(null);
    view2131231460 = null;
    view2131231540.setOnClickListener(null);
    view2131231540 = null;

    this.target = null;
  }
}
