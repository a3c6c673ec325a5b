/*
 * Attaches JoinGroupApplyDataView's seven view fields to children of the row. Clicks on tv_agree
 * go to agreeClick and clicks on tvDelete go to deleteClick, each receiving the clicked view. Both
 * clickable views are stored so unbind can detach their listeners. unbind nulls every field and
 * target, so a second call throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
  protected T target;

  private View agreeClickView;

  private View deleteClickView;

  @UiThread
  public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // content is resolved through the core module's R class, matching the field's annotation.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    // Found once as a plain View and then cast to Button; castView throws IllegalStateException if
    // the layout declares another type.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
    target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
    agreeClickView = view;
    // Debounced, so a double tap on accept within one main-thread pass does not post the request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    // The swipe layout has no listener; deleteClick closes it after a successful delete.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.headTag = null;
    target.nameV = null;
    target.contentV = null;
    target.agreeV = null;
    target.deleteV = null;
    target.swipeMenuLayoutV = null;

    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    this.target = null;
  }
}
