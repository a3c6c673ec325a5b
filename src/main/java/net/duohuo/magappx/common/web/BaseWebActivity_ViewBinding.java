/*
 * A ButterKnife binder that only holds the target activity, so that subclass bindings can extend
 * it and call super; unbinding drops that reference once.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The binding of BaseWebActivity, which binds no views of its own: the bindings of its subclasses
 * (the search screens) extend it.
 */
public class BaseWebActivity_ViewBinding<T extends BaseWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseWebActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(T target, Context context) {
    this.target = target;
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
