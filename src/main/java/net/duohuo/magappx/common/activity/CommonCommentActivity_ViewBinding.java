/*
 * Wires the views of a comment-entry screen into a CommonCommentActivity and routes their events
 * to it. The constructor looks each view up by id in the given root, stores it in the activity's
 * fields, and attaches a text watcher to the content box and click handlers to eight other views.
 * The views that carry listeners are also kept in this object's own fields, so unbind can later
 * detach every listener and clear every reference. unbind may run only once, since it throws when
 * the target is already cleared.
 */
package net.duohuo.magappx.common.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class CommonCommentActivity_ViewBinding<T extends CommonCommentActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Listener-bearing views are kept here, apart from the activity's fields, because unbind clears
   * the activity's fields first and still needs these views to detach their listeners.
   */
  private View contentVView;

  /**
   * Kept so that the same watcher instance can be passed to removeTextChangedListener in unbind; a
   * new instance would not match the one registered.
   */
  private TextWatcher contentVTextWatcher;

  private View faceVView;

  private View sendView;

  private View picVView;

  private View videoLayoutView;

  private View ivRecordView;

  private View atView;

  private View ivRecordImgView;

  private View blankView;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field or method in that error message.
    target.picUploadLayout = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    // The content box is fetched as a plain View first, so one reference serves both the EditText
    // field and the listener setup.
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    contentVView = view;
    // Only onTextChanged is forwarded, and without its arguments, so the activity gets just the
    // signal that the text changed; the before and after callbacks do nothing.
    contentVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentVTextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    faceVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap on send calls onSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    picVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // videoLayoutV and atV are stored as plain View, so no cast is needed for them.
    target.videoLayoutV = view;
    videoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.rlRecordBoxV = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    target.replyNameV = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // This view and the blank one below get only a click handler; the activity has no field for
    // either.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    ivRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    // The hint text is read once, through the root view's resources, when the bindings are
    // created.
    Resources res = source.getResources();
    target.commentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here instead of calling methods on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) contentVView).removeTextChangedListener(contentVTextWatcher);
    contentVTextWatcher = null;
    contentVView = null;
    faceVView.setOnClickListener(null);
    faceVView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    picVView.setOnClickListener(null);
    picVView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    atView.setOnClickListener(null);
    atView = null;
    ivRecordImgView.setOnClickListener(null);
    ivRecordImgView = null;
    blankView.setOnClickListener(null);
    blankView = null;

    // Clearing the target last makes any later unbind throw.
    this.target = null;
  }
}
