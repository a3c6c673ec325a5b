/*
 * Connects a SimpleEditActivity to its layout. The constructor looks up the edit field, picture
 * box, picture upload layout, video area and video thumbnail under source and writes them into the
 * activity; it gives only the video area a click handler. unbind nulls those fields again and
 * detaches that handler, and it may run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class SimpleEditActivity_ViewBinding<T extends SimpleEditActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the video area, the only view that gets a listener, so unbind can detach it.
   */
  private View view2131232919;

  @UiThread
  public SimpleEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // contentV uses the id from net.duohuo.core.R and the other views use net.duohuo.magapp.R. Any
    // id not found in source makes the lookup throw.
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
    target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    view2131232919 = view;
    // Debounced taps on the video area are forwarded to videoLayoutClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentV = null;
    target.picBoxV = null;
    target.picUploadLayoutV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;

    view2131232919.setOnClickListener(null);
    view2131232919 = null;

    this.target = null;
  }
}
