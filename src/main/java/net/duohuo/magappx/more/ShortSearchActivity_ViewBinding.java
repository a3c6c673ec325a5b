/*
 * Connects ShortSearchActivity to its views: the constructor finds each required view in source,
 * assigns it to the target's field, and attaches listeners. Those listeners send text changes and
 * clicks on the edit box, the search button, the clear button and the back icon to the activity's
 * methods. Views that get a listener are also kept in private fields. unbind relies on these
 * fields to remove the listeners after nulling the target's fields. Setup and teardown both start
 * with the superclass binding.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity>
    extends BaseWebActivity_ViewBinding<T> {
  /**
   * Each private View field keeps a view that received a listener so unbind can detach it. The
   * watcher is kept as well because removeTextChangedListener needs the very instance passed to
   * addTextChangedListener.
   */
  private View view2131232495;

  private TextWatcher view2131232495TextWatcher;

  private View view2131232494;

  private View view2131232421;

  private View view2131231567;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    // Only the context goes to the superclass. Each lookup below throws when its id is absent from
    // source, and the description string names the field or method involved.
    super(target, source.getContext());

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232495 = view;
    // Of the three callbacks only onTextChanged forwards, on every edit. The activity method takes
    // no arguments, so the text and change range are not passed on.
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
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    // These five lookups only assign fields and attach no listener, so unbind just nulls them.
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // tooltitleV is taken as a plain View with no type check, unlike the lookups around it.
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The back icon is bound only for its click, and the target gets no field for it.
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
    // target is copied to a local before super.unbind() so the nulling below does not depend on
    // what the superclass does with its own reference.
    T target = this.target;

    super.unbind();
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;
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
