/*
 * Connects the business list item layout to its BusinessHomePageListDataView target under Butter
 * Knife's Unbinder contract. The constructor finds each view under the source by id and stores it
 * in the matching target field. For clickable views it also attaches a debouncing listener that
 * forwards to a target method, and keeps that view in a private field. unbind must run at most
 * once, after construction: it clears the target's fields, detaches the listeners it attached and
 * then drops the target.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * T is the declared target type, so a subclass of the data view can be bound here, because every
 * field write goes through T.
 */
public class BusinessHomePageListDataView_ViewBinding<T extends BusinessHomePageListDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value to reject a second call.
   */
  protected T target;

  /**
   * Each of these eight private views received a click listener in the constructor and is kept so
   * unbind can remove that listener; plain field views need no such slot.
   */
  private View view2131230954;

  private View view2131232108;

  private View view2131232018;

  private View view2131231740;

  private View view2131233019;

  private View view2131232107;

  private View view2131232105;

  private View view2131230798;

  /**
   * Runs on the main thread. Every lookup is required: if an id is missing under source, or a view
   * has another class than the one asked for, Butter Knife throws IllegalStateException naming the
   * quoted field or method. A layout change that drops or retypes one of these views therefore
   * fails here, not later as a null field.
   */
  @UiThread
  public BusinessHomePageListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // pic is both a field and a click target, so it is found once as a plain View, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view2131232108 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls clickPic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    // title and content resolve through the core library's R class rather than the app's, so these
    // ids come from that module.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // business_shop and order both forward to orderClick, so either view starts the same action.
    view = Utils.findRequiredView(source, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
    target.businessShopV = view;
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", FrescoImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
    target.startingPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'startingPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", ViewGroup.class);
    // Bound only for its click, so no target field receives this view; the private field is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    view2131232018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // The target method really is named lickClick, and the binding must match that name exactly.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    view2131231740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    view2131233019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'photoClick'");
    view2131232107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'callClick'");
    view2131232105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'addressClick'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // Utils.arrayOf keeps the listed order, so scoreImgs[0] is score_img1 and scoreImgs[4] is
    // score_img5; any code that fills stars by index relies on this order.
    target.scoreImgs = Utils.arrayOf(
      Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // labels holds coupon, promotion and pay at indexes 0, 1 and 2.
    target.labels = Utils.arrayOf(
      Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  /**
   * After the first call target is null, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so the target stops referring to these views; the two arrays are
    // dropped whole.
    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Each anonymous listener captures target, so the listeners are detached to keep the views
    // from holding the target after unbind.
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131232018.setOnClickListener(null);
    view2131232018 = null;
    view2131231740.setOnClickListener(null);
    view2131231740 = null;
    view2131233019.setOnClickListener(null);
    view2131233019 = null;
    view2131232107.setOnClickListener(null);
    view2131232107 = null;
    view2131232105.setOnClickListener(null);
    view2131232105 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;

    // Cleared last; this null is the marker the guard above checks.
    this.target = null;
  }
}
