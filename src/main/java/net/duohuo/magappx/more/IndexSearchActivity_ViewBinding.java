/*
 * Connects IndexSearchActivity to its views: the constructor looks up each required view in
 * source, stores it on the target or in a private field, and attaches listeners. Those listeners
 * send text edits and clicks to the activity's methods. unbind undoes this by nulling the target's
 * view fields and detaching each listener from the views kept in the private fields, so those
 * fields must still hold the views the constructor stored. The superclass binding is set up first
 * and torn down first.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity>
    extends BaseWebActivity_ViewBinding<T> {
  /**
   * Each private View field keeps a view that got a listener so unbind can detach it. The watcher
   * has its own field because removeTextChangedListener needs the same instance that was added.
   */
  private View view2131232495;

  private TextWatcher view2131232495TextWatcher;

  private View view2131232494;

  private View view2131232421;

  private View view2131231567;

  @UiThread
  public IndexSearchActivity_ViewBinding(final T target, View source) {
    // The superclass gets only the context, not source. Each lookup below throws if its id is
    // missing, and the description string names the field or method involved.
    super(target, source.getContext());

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232495 = view;
    // Only onTextChanged forwards, on every change. The activity's onTextChanged takes no
    // arguments, so the changed text and range are dropped here.
    view2131232495TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232495TextWatcher);
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    view2131232494 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap reaches onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // icon_navi_back is bound only for its click, and no field of the target receives it.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() so the clearing below does not depend on
    // what the superclass does with its own reference.
    T target = this.target;

    super.unbind();
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.listView = null;
    target.webView = null;
    target.searchClearV = null;

    ((TextView) view2131232495).removeTextChangedListener(view2131232495TextWatcher);
    view2131232495TextWatcher = null;
    view2131232495 = null;
    view2131232494.setOnClickListener(null);
    view2131232494 = null;
    view2131232421.setOnClickListener(null);
    view2131232421 = null;
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
  }
}
