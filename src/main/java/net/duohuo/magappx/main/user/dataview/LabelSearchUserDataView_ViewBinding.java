/*
 * Assigns LabelSearchUserDataView's avatar, badge, signature and follow fields from a source view,
 * and routes debounced taps on the follow and item views to followClick and itemClick. unbind
 * nulls those fields and detaches both listeners, and throws IllegalStateException if it is called
 * twice.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LabelSearchUserDataView_ViewBinding<T extends LabelSearchUserDataView> implements Unbinder {
    protected T target;

    private View followView;
    private View itemView;

    @UiThread
    public LabelSearchUserDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
        View view;
        // The follow view is both a field and a click target, found with one lookup and checked to
        // be a TextView.
        target.followV = Utils.castView(view = Utils.findRequiredView(source, R.id.follow, "field 'followV' and method 'followClick'"), R.id.follow, "field 'followV'", TextView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.followClick();
            }
        });
        // The item view is only a click target and has no field on the target.
        itemView = view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.itemClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.headV = null;
        target.headTag = null;
        target.signV = null;
        target.followV = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the target.
        followView.setOnClickListener(null);
        followView = null;
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
