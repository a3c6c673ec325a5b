/*
 * Binds ShareToChatPopWindow's fields to the views in its layout and attaches click handlers for
 * the note field and the cancel and confirm buttons. findRequiredViewAsType checks each view's
 * class as well as its presence and throws when either check fails, so a layout change that swaps
 * a view's type shows up at bind time. The three clickable views are kept in fields so that unbind
 * can remove their listeners.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShareToChatPopWindow_ViewBinding<T extends ShareToChatPopWindow> implements Unbinder {
  protected T target;

  private View view2131231241;

  private View view2131230963;

  private View view2131231166;

  @UiThread
  public ShareToChatPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.des2v = Utils.findRequiredViewAsType(source, R.id.des2, "field 'des2v'", TextView.class);
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    // The note field is found once as a plain View for its click listener and then cast to
    // EditText for desV, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'onClick'");
    target.desV = Utils.castView(view, R.id.des, "field 'desV'", EditText.class);
    view2131231241 = view;
    // The debouncing listener ignores taps until the main thread runs its posted re-enable. For
    // the confirm button, this keeps a double tap from sending the share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Cancel and confirm pass the clicked view to the target, whose methods do not read it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancleClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'sendClick'");
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick(p0);
      }
    });
  }

  /**
   * Throws when called a second time, because target is cleared at the end. All bound fields are
   * nulled first, then the listeners are removed from the three kept views, and then those
   * references are dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view1 = null;
    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.titleV = null;
    target.view2 = null;
    target.des2v = null;
    target.title1V = null;
    target.iconV = null;
    target.view3 = null;
    target.picV = null;
    target.title2V = null;
    target.desV = null;

    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;

    this.target = null;
  }
}
