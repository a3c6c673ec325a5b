/*
 * Binds ShowDetailActivity's views, click handlers and colors in one constructor pass over source.
 * It fills eight view fields, attaches five debounced click listeners and resolves three color
 * ints through the source context's theme. Two clickable views are held only in private fields,
 * not on target. unbind nulls the eight view fields and detaches all five listeners; the color
 * ints are left as set.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowDetailActivity_ViewBinding<T extends ShowDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds a view whose listener unbind must remove.
   */
  private View view2131231582;

  private View view2131230864;

  private View view2131231938;

  private View view2131231158;

  private View view2131231141;

  @UiThread
  public ShowDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    // icons and navi_title both call the no-argument onClick, so the target cannot tell which of
    // the two was tapped.
    view = Utils.findRequiredView(source, R.id.icons, "field 'icons' and method 'onClick'");
    target.icons = Utils.castView(view, R.id.icons, "field 'icons'", FrescoImageView.class);
    view2131231582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.textBack = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'textBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'textAttention' and method 'attionV'");
    target.textAttention = Utils.castView(view, R.id.attention, "field 'textAttention'", TextView.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, attionV receives the clicked view.
        target.attionV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_title, "field 'naviTitle' and method 'onClick'");
    target.naviTitle = Utils.castView(view, R.id.navi_title, "field 'naviTitle'", TextView.class);
    view2131231938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    // manageV is stored as a plain View, with no cast to a subtype.
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    // comment_view and comment are bound only for clicks; target gets no field for either, so
    // unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // Colors are resolved with the theme of the context that owns source, so themed color
    // resources resolve for that screen.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
    target.navigatorBg = Utils.getColor(res, theme, R.color.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a completed unbind target is null, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.icons = null;
    target.headTag = null;
    target.textBack = null;
    target.textAttention = null;
    target.naviTitle = null;
    target.iconNaviBack = null;
    target.manageV = null;

    // Listeners are detached after the target fields are nulled, using the views kept in this
    // binding's own fields.
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131231938.setOnClickListener(null);
    view2131231938 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;

    this.target = null;
  }
}
