/*
 * Attaches a ShowPicBoxDataView to its picture views: a single-picture frame with a play icon, the
 * picture-box container, four row layouts, a big picture, a tag label and a two-element image
 * array. Only single_pic_layout takes input: a debounced click calls singlePicClick, and a long
 * click calls singlePicLayoutLongClick. unbind nulls every field and removes both listeners;
 * calling it twice throws.
 */
package net.duohuo.magappx.circle.show.dataview;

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

public class ShowPicBoxDataView_ViewBinding<T extends ShowPicBoxDataView> implements Unbinder {
  protected T target;

  /**
   * Holds single_pic_layout, the only view here with listeners, so that unbind can clear its click
   * and long-click handlers.
   */
  private View view2131232510;

  @UiThread
  public ShowPicBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picLayoutSinglePic = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_pic, "field 'picLayoutSinglePic'", FrescoImageView.class);
    target.picLayoutPicboxs = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picLayoutPicboxs'", LinearLayout.class);
    target.picLayoutSinglePlayV = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play, "field 'picLayoutSinglePlayV'", ImageView.class);
    // A missing view or a wrong type for any id throws here, so the layout must define them all.
    view = Utils.findRequiredView(source, R.id.single_pic_layout, "field 'singlePicLayoutV', method 'singlePicClick', and method 'singlePicLayoutLongClick'");
    target.singlePicLayoutV = Utils.castView(view, R.id.single_pic_layout, "field 'singlePicLayoutV'", ViewGroup.class);
    view2131232510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singlePicClick();
      }
    });
    // The boolean from singlePicLayoutLongClick is returned to Android: true consumes the long
    // press, and false lets normal handling continue.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        {
          return target.singlePicLayoutLongClick();
        }
      }
    });
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagV'", TextView.class);
    target.picLayoutOne = Utils.findRequiredViewAsType(source, R.id.pic_layout_one, "field 'picLayoutOne'", LinearLayout.class);
    target.picLayoutTwo = Utils.findRequiredViewAsType(source, R.id.pic_layout_two, "field 'picLayoutTwo'", LinearLayout.class);
    target.picLayoutThree = Utils.findRequiredViewAsType(source, R.id.pic_layout_three, "field 'picLayoutThree'", LinearLayout.class);
    // The pic_layout_four view is stored in the field named linearLayout.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout_four, "field 'linearLayout'", LinearLayout.class);
    target.bigPic = Utils.findRequiredViewAsType(source, R.id.bigpic, "field 'bigPic'", FrescoImageView.class);
    // The order is fixed: imageV[0] is image_2 and imageV[1] is image_3.
    target.imageV = Utils.arrayOf(Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.image_2, "field 'imageV'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.image_3, "field 'imageV'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picLayoutSinglePic = null;
    target.picLayoutPicboxs = null;
    target.picLayoutSinglePlayV = null;
    target.singlePicLayoutV = null;
    target.tagV = null;
    target.picLayoutOne = null;
    target.picLayoutTwo = null;
    target.picLayoutThree = null;
    target.linearLayout = null;
    target.bigPic = null;
    target.imageV = null;

    view2131232510.setOnClickListener(null);
    // Both listeners are cleared, since the view holds a reference to `target` through each one.
    view2131232510.setOnLongClickListener(null);
    view2131232510 = null;

    this.target = null;
  }
}
