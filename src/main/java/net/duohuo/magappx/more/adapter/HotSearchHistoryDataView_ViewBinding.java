/*
 * Connects HotSearchHistoryDataView to its layout by filling topicFlowLayoutV and routing clicks
 * on close_box to cleanClick. It keeps that view so unbind can detach the listener. unbind works
 * once: afterwards target is null and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;

public class HotSearchHistoryDataView_ViewBinding<T extends HotSearchHistoryDataView> implements Unbinder {
  protected T target;

  private View view2131231121;

  @UiThread
  public HotSearchHistoryDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", SimpleFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.close_box, "method 'cleanClick'");
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;

    // The close_box view is kept in its own field because the target holds no reference to it.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;

    this.target = null;
  }
}
