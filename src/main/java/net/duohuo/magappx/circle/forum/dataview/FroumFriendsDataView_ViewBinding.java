/*
 * Butter Knife view binding for FroumFriendsDataView. The constructor looks up each required view
 * in `source` by id, casts it, and stores it in a field of the target. It also attaches debounced
 * click listeners that forward to the target's toUserHomeClick, picClick, linkClick and moreClick
 * methods. The clicked views are also kept in private fields so that unbind can detach those
 * listeners later. unbind nulls the target's view fields, removes the listeners and finally drops
 * the target, so it can succeed only once per binding.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FroumFriendsDataView_ViewBinding<T extends FroumFriendsDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that the binding was already released.
   */
  protected T target;

  /**
   * This field and the six view fields after it exist only so unbind can remove the click
   * listeners attached in the constructor.
   */
  private View viewHead;

  private View viewPicSingle;

  private View viewPic1;

  private View viewPic2;

  private View viewPic3;

  private View viewItem;

  private View viewMore;

  @UiThread
  public FroumFriendsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head view backs both a field and a click handler, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHomeClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures `target`, which is why unbind has to clear it to release
        // the target.
        target.toUserHomeClick(p0);
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    // The content and time ids come from the core module's R class, while the other ids come from
    // the app's R class.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'picClick'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    viewPicSingle = view;
    // The single large picture and the three grid pictures all forward to the same picClick
    // method. It receives the clicked view, so it can tell which image was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    target.applaudboxs = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    target.commentMore = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMore'", TextView.class);
    target.commentLineV = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLineV'");
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // pic1 to pic3 are looked up here only to attach listeners; they are found again further down
    // and gathered into the picsV array.
    view = Utils.findRequiredView(source, R.id.pic1, "method 'picClick'");
    viewPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "method 'picClick'");
    viewPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "method 'picClick'");
    viewPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // item_view and more have no field on the target; the only binding for each is its click
    // listener.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'linkClick'");
    viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    // The argument order fixes the array indices: picsV[0] is pic1, picsV[1] is pic2 and picsV[2]
    // is pic3. In videoPlay, index 0 maps to pic_layout_single_play_1, and so on up to index 2.
    target.picsV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picsV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picsV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic3, "field 'picsV'", FrescoImageView.class));
    target.videoPlay = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'videoPlay'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'videoPlay'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'videoPlay'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.levelV = null;
    target.medalV = null;
    target.contentV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.timeV = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentLineV = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.picsV = null;
    target.videoPlay = null;

    // Removing each listener drops the view's reference to the anonymous class, and through it to
    // the target. Clearing the stored view afterwards lets it be collected as well.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewPicSingle.setOnClickListener(null);
    viewPicSingle = null;
    viewPic1.setOnClickListener(null);
    viewPic1 = null;
    viewPic2.setOnClickListener(null);
    viewPic2 = null;
    viewPic3.setOnClickListener(null);
    viewPic3 = null;
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewMore.setOnClickListener(null);
    viewMore = null;

    // The target is cleared last, which marks the binding as released for any later unbind call.
    this.target = null;
  }
}
