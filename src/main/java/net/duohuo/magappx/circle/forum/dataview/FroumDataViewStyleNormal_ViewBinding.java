/*
 * Connects the row's view fields and click handling for ButterKnife. The constructor looks up each
 * view in the inflated layout, casts it into the matching field of the target, and attaches a
 * debouncing listener that forwards taps to the target's click method. The tappable views are kept
 * so that unbind can remove their listeners. Unbind then nulls every bound field, and calling it a
 * second time throws.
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

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * Holds the target until unbind clears it, after which the binding cannot be used again.
 */
public class FroumDataViewStyleNormal_ViewBinding<T extends FroumDataViewStyleNormal> implements Unbinder {
  protected T target;

  /**
   * References to the views that received click listeners, kept only so unbind can detach them.
   */
  private View picBoxClickView, bigPicClickView, pic1ClickView, pic2ClickView, pic3ClickView, contentClickView, threadItemClickView;

  @UiThread
  public FroumDataViewStyleNormal_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type; the quoted text names the field in that error.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click, "field 'clickV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);

    // The picture box is both a bound field and a click source, so it is looked up once, cast for
    // the field and then given a listener.
    View view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV' and method 'click'");
    target.picBoxV = Utils.castView(view, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'", LinearLayout.class);
    picBoxClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding to target.click
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

   // The large image follows the same lookup, cast and listener steps as the picture box.
   View view1 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view1, net.duohuo.magapp.R.id.pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    // The three thumbnails are each bound and wired to target.click in the same way.
    View view2 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view2, net.duohuo.magapp.R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    View view3 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view3, net.duohuo.magapp.R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    View view4 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view4, net.duohuo.magapp.R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    // The four play icons are bound as fields only and get no click listener.
    target.videoPlay = Utils.findRequiredViewAsType(source,net.duohuo.magapp.R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.videoPlay1 = Utils.findRequiredViewAsType(source,net.duohuo.magapp.R.id.video_play_1, "field 'videoPlay1'", ImageView.class);
    target.videoPlay2 = Utils.findRequiredViewAsType(source,net.duohuo.magapp.R.id.video_play_2, "field 'videoPlay2'", ImageView.class);
    target.videoPlay3 = Utils.findRequiredViewAsType(source,net.duohuo.magapp.R.id.video_play_3, "field 'videoPlay3'", ImageView.class);

    // The description text view is bound and also forwards taps to target.click.
    View view5 = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'click'");
    target.contentV = Utils.castView(view5, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    // The row's root layout is only a click source, so no target field is set for it.
    View view6 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thread_item_layout, "method 'click'");
    threadItemClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the target's references to the row's views.
    target.titleV = null;

    target.clickV = null;
    target.timeV = null;
    target.headV = null;
    target.picBoxV = null;
    target.bigPicV = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.videoPlay = null;
    target.videoPlay1 = null;
    target.videoPlay2 = null;
    target.videoPlay3 = null;
    target.contentV = null;

    // Listeners are removed so the views no longer call back into the target after unbinding.
    picBoxClickView.setOnClickListener(null);
    picBoxClickView = null;

    bigPicClickView.setOnClickListener(null);
    bigPicClickView = null;

    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;

    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;

    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;

    contentClickView.setOnClickListener(null);
    contentClickView = null;

    threadItemClickView.setOnClickListener(null);
    threadItemClickView = null;

    // Setting target to null marks the binding as cleared for the check above.
    this.target = null;
  }
}
