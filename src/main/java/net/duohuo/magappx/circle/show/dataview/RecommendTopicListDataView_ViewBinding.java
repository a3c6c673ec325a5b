/*
 * Fills RecommendTopicListDataView's fields from its inflated layout and connects the row's click
 * to onClick. Single views are looked up by id and cast to their expected type, and the three-slot
 * arrays are built from three ids each in a fixed order. unbind() nulls those fields, detaches the
 * row's listener and drops the target, and may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binding between a RecommendTopicListDataView and its layout; the target's bound fields must be
 * non-private for this direct access.
 */
public class RecommendTopicListDataView_ViewBinding<T extends RecommendTopicListDataView> implements Unbinder {
  protected T target;

  /**
   * The row view that received the click listener, kept so unbind() can remove it.
   */
  private View view2131231659;

  @UiThread
  public RecommendTopicListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
    target.participationCountV = Utils.findRequiredViewAsType(source, R.id.participation_count, "field 'participationCountV'", TextView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.openPartivipationV = Utils.findRequiredViewAsType(source, R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
    // The row view is used only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onClick'");
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Array order follows the ids 1, 2, 3, which is what lets bindView treat index i as the same
    // slot in all three arrays.
    target.iconTopics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_topic1, "field 'iconTopics'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon_topic2, "field 'iconTopics'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon_topic3, "field 'iconTopics'", FrescoImageView.class));
    target.picLayoutSinglePlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play1, "field 'picLayoutSinglePlays'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play2, "field 'picLayoutSinglePlays'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play3, "field 'picLayoutSinglePlays'", ImageView.class));
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", RelativeLayout.class));
  }

  /**
   * Throws on a second call because target is already null; array fields are cleared together with
   * the single views before the listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nameV = null;
    target.picLayout = null;
    target.participationCountV = null;
    target.picCountV = null;
    target.openPartivipationV = null;
    target.iconTopics = null;
    target.picLayoutSinglePlays = null;
    target.layouts = null;

    view2131231659.setOnClickListener(null);
    view2131231659 = null;

    this.target = null;
  }
}
