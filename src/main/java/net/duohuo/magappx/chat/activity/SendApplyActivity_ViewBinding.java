/*
 * Binds SendApplyActivity's views from a root view. The constructor looks up the content and des
 * text views into the activity's fields and attaches a debounced click listener on the finish view
 * that calls onClick. unbind reverses this by clearing the fields and the listener, and it may run
 * only once.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class SendApplyActivity_ViewBinding<T extends SendApplyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the finish view.
     */
    private View view2131231357;

    @UiThread
    public SendApplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
        // findRequiredView throws if the layout lacks the finish view.
        view2131231357 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.finish, "method 'onClick'");
        view2131231357.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentV = null;
        target.desV = null;

        view2131231357.setOnClickListener(null);
        view2131231357 = null;

        this.target = null;
    }
}
