/*
 * Connects the topic search screen's views to its handlers. It stores the list, the clear button
 * and the text field on the activity. It attaches debounced click listeners for clear, cancel and
 * back, plus a text watcher that forwards every text change to `onTextChanged`. Each view that
 * receives a listener or watcher is kept in a private field, so `unbind` can detach it after the
 * activity's fields are nulled. `unbind` may run only once; a second call throws.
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

@SuppressWarnings("unchecked")
public class AllTopicSearchActivity_ViewBinding<T extends AllTopicSearchActivity> implements Unbinder {
    protected T target;

    /**
     * `cancelClickView` and `backClickView` are bound only for their click methods; the activity
     * has no field for them, so these are their only references.
     */
    private View clearClickView;
    private View contentView;
    /**
     * The watcher instance is kept because `removeTextChangedListener` needs the same object that
     * was added.
     */
    private TextWatcher contentTextWatcher;
    private View cancelClickView;
    private View backClickView;

    @UiThread
    public AllTopicSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
        // `search_clear` is stored as a plain `View`, with no cast, and also receives the
        // `onClear` listener.
        target.searchClearV = view;
        clearClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // The `content` id comes from the core module's `R`, unlike the other ids in this class.
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
        target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
        contentView = view;
        contentTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only `onTextChanged` is forwarded, and it fires after each edit, including
                // `setText("")` from the clear button.
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(contentTextWatcher);
        // The description names only a method, because no activity field is bound to this view.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
        cancelClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cacelClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
        backClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // `this.target` is nulled at the end, so this guard rejects any call after the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.searchClearV = null;
        target.contentV = null;


        clearClickView.setOnClickListener(null);
        clearClickView = null;
        ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
        contentTextWatcher = null;
        contentView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;

        // Set to null last, so the guard above only trips once cleanup has finished.
        this.target = null;
    }
}
