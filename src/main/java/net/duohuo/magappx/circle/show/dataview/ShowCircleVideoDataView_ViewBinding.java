/*
 * Wires a ShowCircleVideoDataView to its layout. The constructor looks up every required view
 * under source. It stores single views and two-element view arrays on the target, and attaches
 * click listeners that forward to the target's handlers. Each array holds the first entry's view
 * at index 0 and the second entry's view (ids ending in _two or 2) at index 1, so the target
 * reaches both slots by the same index. unbind reverses all of this and may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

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

public class ShowCircleVideoDataView_ViewBinding<T extends ShowCircleVideoDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it becoming null to detect a second
   * call.
   */
  protected T target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners; the target
   * never receives them as fields.
   */
  private View headView;

  private View headTwoView;

  private View applaudboxView;

  private View applaudboxTwoView;

  @UiThread
  public ShowCircleVideoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field if the id is absent. A
    // layout missing any id used here therefore fails at binding time rather than later with a
    // null field.
    target.bigPicListTwoV = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV'");
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with a previous one from any such listener, so a rapid double tap calls headClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Order matters: covermap goes to index 0 and covermap_two to index 1, and the same 0/1
    // pairing holds for every array below. Each lookup also throws if the view is not of the
    // stated class.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and all the field clears use one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Removing each listener drops the anonymous class's captured reference to target, which would
    // otherwise stay reachable from the view.
    headView.setOnClickListener(null);
    headView = null;
    headTwoView.setOnClickListener(null);
    headTwoView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    applaudboxTwoView.setOnClickListener(null);
    applaudboxTwoView = null;

    // Cleared last; a later unbind call hits the check above and throws.
    this.target = null;
  }
}
