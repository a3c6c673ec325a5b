/*
 * Binds a CardlistActivity to its layout. It fills the column layout, list, tab text and tab
 * underline fields, and sends debounced clicks on the two tab texts to clickTextLeft and
 * clickTextRight. The tab views are also held in view2131232627 and view2131232629 so that unbind
 * can detach their listeners after clearing all six target fields.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class CardlistActivity_ViewBinding<T extends CardlistActivity> implements Unbinder {
  protected T target;

  private View view2131232627;

  private View view2131232629;

  @UiThread
  public CardlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.columnLayoutV = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    // Throws if the view with this id is missing or is not a MagListView.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    // The view found for the listener is cast to TextView for the field; castView throws if it is
    // another type.
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    view2131232627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextLeft();
      }
    });
    target.listLineLeftV = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    view2131232629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextRight();
      }
    });
    target.listLineRightV = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    // Removing the listeners stops the tab views from holding references to the target.
    view2131232627.setOnClickListener(null);
    view2131232627 = null;
    view2131232629.setOnClickListener(null);
    view2131232629 = null;

    this.target = null;
  }
}
