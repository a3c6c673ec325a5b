/*
 * Binds MeetRankListDataView's fields to their views and wires two debounced click listeners: the
 * like button calls toEncounterOperation and the card root calls itemMeetRankClick. The clicked
 * views are kept in fields so that unbind can detach their listeners and drop every reference.
 */
package net.duohuo.magappx.membermakefriends.dataview;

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

public class MeetRankListDataView_ViewBinding<T extends MeetRankListDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the like button so unbind can clear its listener.
   */
  private View view2131231673;

  /**
   * Holds the card root so unbind can clear its listener.
   */
  private View view2131231652;

  @UiThread
  public MeetRankListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age, "field 'tvNivknameAgeV'", TextView.class);
    target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformationV'", TextView.class);
    // A single lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_love_option, "field 'ivLoveOptionV' and method 'toEncounterOperation'");
    target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'", ImageView.class);
    view2131231673 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until its reset runs; this adds to
    // the OnClickUtil check inside the handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEncounterOperation();
      }
    });
    target.llInfoBoxV = Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
    view = Utils.findRequiredView(source, R.id.item_meet_rank, "method 'itemMeetRankClick'");
    view2131231652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemMeetRankClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.tvNivknameAgeV = null;
    target.tvInformationV = null;
    target.ivLoveOptionV = null;
    target.llInfoBoxV = null;

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // into the target.
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231652.setOnClickListener(null);
    view2131231652 = null;

    this.target = null;
  }
}
