/*
 * Connects a pinned-thread row to its `name` text view and sends clicks on that view to
 * `contentClick`. The view is stored both as the target's `contentV` field and as
 * `contentClickView`. This lets `unbind` clear the field and still remove the listener.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ThreadTopDataView_ViewBinding<T extends ThreadTopDataView> implements Unbinder {
    protected T target;

    private View contentClickView;

    @UiThread
    public ThreadTopDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing `name` id throws with a message naming both the field and the method that
        // depend on it.
        view = Utils.findRequiredView(source, R.id.name, "field 'contentV' and method 'contentClick'");
        target.contentV = Utils.castView(view, R.id.name, "field 'contentV'", TextView.class);
        contentClickView = view;
        // The debouncing listener ignores a second click arriving before the first one's frame
        // ends, so one tap opens the link once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contentClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ThreadTopDataView target = this.target;
        // Because `this.target` is nulled at the end of `unbind`, calling it a second time throws
        // here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.contentV = null;


        // Detaching the listener drops the anonymous handler's reference to the row, so the view
        // no longer keeps the row reachable.
        contentClickView.setOnClickListener(null);
        contentClickView = null;

        this.target = null;
    }
}
