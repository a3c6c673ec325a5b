/*
 * Connects a FroumDataView to the views of a layout that shows two items side by side. The
 * constructor finds each view by id under the source view. Paired views go into two-element arrays
 * on the target, and six views get click listeners that forward to the target's handler methods.
 * The binding keeps those six clickable views so that unbind can detach their listeners. unbind
 * may run only once; after it, the target's view fields are null.
 */
package net.duohuo.magappx.circle.forum.dataview;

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

/**
 * Binds exactly one target and keeps the clickable views only so their listeners can be removed
 * later.
 */
public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  /**
   * Set to null by unbind, which checks it first, so a second unbind call throws.
   */
  protected T target;

  private View bigPicListTwoView;

  private View bigPicListView;

  private View headView;

  private View headTwoView;

  private View applaudboxView;

  private View applaudboxTwoView;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout and puts this description in the
    // message, so a missing view fails here and not later with a null.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    bigPicListTwoView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been let
    // through, so a double tap calls itemTwoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.itemTwoClick();
      }
    });
    // This view is kept only in the binding for unbind. Unlike big_pic_list_two, it is not stored
    // on the target.
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.applaudboxTwoClick();
      }
    });
    // Each array holds the first item's view at index 0 and its "_two" counterpart at index 1, so
    // target code can index by item position; for example, picVs[1] is covermap_two.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),          Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class)        );
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),          Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class)        );
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),          Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class)        );
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),          Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class)        );
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),          Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class)        );
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),          Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class)        );
    // The same pairing applies with des and des2 as indexes 0 and 1, and with icon_play1 and
    // icon_play2 below.
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),          Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class)        );
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),          Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class)        );
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class)      ,
    Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class)            );
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy lets the null check and the field clearing work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields means the target holds no views after unbinding, including
    // bigPicListTwoV.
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

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding can no longer call back into the target.
    bigPicListTwoView.setOnClickListener(null);
    bigPicListTwoView = null;
    bigPicListView.setOnClickListener(null);
    bigPicListView = null;
    headView.setOnClickListener(null);
    headView = null;
    headTwoView.setOnClickListener(null);
    headTwoView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    applaudboxTwoView.setOnClickListener(null);
    applaudboxTwoView = null;

    // Marks the binding as cleared. @CallSuper requires a subclass that overrides unbind to call
    // this method too.
    this.target = null;
  }
}
