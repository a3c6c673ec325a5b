/*
 * Attaches a ForumMemeberDataView to its row. It finds the avatar, name and sex views by id,
 * stores them in the target, and routes taps on item_member to memberClick. unbind undoes both
 * steps and throws if it is called a second time.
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

public class ForumMemeberDataView_ViewBinding<T extends ForumMemeberDataView> implements Unbinder {
  protected T target;

  private View itemMemberClick;

  @UiThread
  public ForumMemeberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_member, "method 'memberClick'");
    itemMemberClick = view;
    // The debouncing listener drops a repeated tap that arrives before the first tap has been
    // processed, so one tap opens one user page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.sexV = null;

    // Removing the listener stops the row from calling back into a released target.
    itemMemberClick.setOnClickListener(null);
    itemMemberClick = null;

    this.target = null;
  }
}
