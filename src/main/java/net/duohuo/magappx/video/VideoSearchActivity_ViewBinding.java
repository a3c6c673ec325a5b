/*
 * Connects the views of VideoSearchActivity's layout to its fields and routes their events to its
 * methods, looking each one up by id in the given source view. The constructor assigns five view
 * fields, adds a text watcher to the search box and attaches debounced click listeners to the
 * clear, back and search buttons, keeping each listened-to view in its own field. unbind() nulls
 * the activity's fields, detaches every listener through the kept views and clears the target, so
 * a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  private View view2131232495;

  /**
   * Kept so unbind() can remove exactly this watcher instance from the search box.
   */
  private TextWatcher view2131232495TextWatcher;

  private View view2131232421;

  private View view2131231567;

  private View view2131232494;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, when the id is absent, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232495 = view;
    // Only onTextChanged forwards to the activity, so every edit reaches it, including the
    // setText("") made in onClear.
    view2131232495TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232495TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232421 = view;
    // Debouncing ignores taps that arrive before the listener re-enables on the next main-thread
    // pass, so a fast double tap runs onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled first, and the listeners are then removed through the
    // separately kept views. The back and search buttons have no activity field, so those kept
    // views are the only references to them.
    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232495).removeTextChangedListener(view2131232495TextWatcher);
    view2131232495TextWatcher = null;
    view2131232495 = null;
    view2131232421.setOnClickListener(null);
    view2131232421 = null;
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
    view2131232494.setOnClickListener(null);
    view2131232494 = null;

    // Clearing the target last is what makes any later unbind() throw.
    this.target = null;
  }
}
