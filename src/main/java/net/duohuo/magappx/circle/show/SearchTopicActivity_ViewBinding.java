/*
 * Binds SearchTopicActivity's views from a root view and fills its listView, searchClear and
 * contentV fields. Clicks on the clear, back and cancel views, and every text change in the
 * content box, are routed to the activity's handlers. Each view given a listener is kept in a
 * field so unbind can detach it. unbind clears everything and can run only once.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
  protected T target;

  private View view2131232421;

  private View view2131231174;

  private TextWatcher view2131231174TextWatcher;

  private View view2131231567;

  private View view2131230963;

  @UiThread
  public SearchTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the quoted description in its message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
    target.searchClear = view;
    view2131232421 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    // castView fails with the field description unless the view is an EditText.
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231174 = view;
    // Only onTextChanged forwards, so it fires on every edit, including setText("") from onClear.
    view2131231174TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231174TextWatcher);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClear = null;
    target.contentV = null;

    // Listeners are removed through the saved views, and the text watcher through its saved
    // instance, so the views stop calling into the activity.
    view2131232421.setOnClickListener(null);
    view2131232421 = null;
    ((TextView) view2131231174).removeTextChangedListener(view2131231174TextWatcher);
    view2131231174TextWatcher = null;
    view2131231174 = null;
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;

    this.target = null;
  }
}
