/*
 * Connects a list item's views to a ShowItemDataViewOld and disconnects them again. The
 * constructor looks up each view by id in the given source view, checks its type, and stores it in
 * a field of the target. For the seven clickable views it also attaches a listener that calls a
 * method on the target, and it keeps those views so their listeners can be removed later. Call
 * unbind exactly once, after the constructor and on the UI thread. It clears the target's fields,
 * detaches every listener and drops the target.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * T lets the same binding fill a ShowItemDataViewOld or any subclass of it. The target stays
 * referenced until unbind.
 */
public class ShowItemDataViewOld_ViewBinding<T extends ShowItemDataViewOld> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as "already cleared".
   */
  protected T target;

  /**
   * Each view that gets a click listener is also kept in a private field like this one, so unbind
   * can detach the listener. Views bound only to a target field are not kept here.
   */
  private View contentView;

  private View contentMoreView;

  private View moreView;

  private View applaudsView;

  private View commentMoreView;

  private View circleNameView;

  /**
   * item_view has no field on the target, so this is the only reference the binding holds to it.
   */
  private View itemView;

  /**
   * source must contain every id looked up below. A missing id or a view of the wrong type throws
   * an exception whose message names the field. Fields assigned before that point stay set on the
   * target.
   */
  @UiThread
  public ShowItemDataViewOld_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The content id comes from net.duohuo.core.R while most other ids come from
    // net.duohuo.magapp.R. Both must resolve to views inside the same source layout.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
    contentView = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending,
    // so a quick double tap reaches itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, net.duohuo.magapp.R.id.content_more, "field 'contentMoreV'", TextView.class);
    contentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one target method serves content_more, more and
        // comment_more. onClick must tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    // Views bound without a listener only need the lookup and type check, with no local copy kept.
    target.locationName = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_name, "field 'locationName'", TextView.class);
    target.locationBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_box, "field 'locationBox'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.longcontentV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.longcontent, "field 'longcontentV'", TextView.class);
    target.covepicV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, net.duohuo.magapp.R.id.more, "field 'more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applaudsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, net.duohuo.magapp.R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    applaudsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    target.firstComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, net.duohuo.magapp.R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    // These three are stored as plain View, so no cast is checked for them.
    target.commentLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_line, "field 'commentLineV'");
    target.llBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.ll_box, "field 'llBoxV'");
    target.commentBoxTopV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.commentboxtop, "field 'commentBoxTopV'");
    target.videoPlayV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.view_long, "field 'viewLongV'");
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, net.duohuo.magapp.R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.purchaseV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.purchase, "field 'purchaseV'");
    // This view binds only the itemClick method. A tap on the whole row therefore behaves the same
    // as a tap on the content text at the top of the constructor.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'itemClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before any of the already-nulled fields below would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set on the target is reset, so the target no longer points at
    // views of a layout it has stopped using.
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.more = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.commentLineV = null;
    target.llBoxV = null;
    target.commentBoxTopV = null;
    target.videoPlayV = null;
    target.viewLongV = null;
    target.circleNameV = null;
    target.topicPartivipationCover = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;

    // Each anonymous listener captures the target. Clearing it stops the view from keeping the
    // target reachable after unbinding.
    contentView.setOnClickListener(null);
    contentView = null;
    contentMoreView.setOnClickListener(null);
    contentMoreView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    applaudsView.setOnClickListener(null);
    applaudsView = null;
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
    circleNameView.setOnClickListener(null);
    circleNameView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    // Marks the binding as cleared; any later unbind call throws at the check above.
    this.target = null;
  }
}
