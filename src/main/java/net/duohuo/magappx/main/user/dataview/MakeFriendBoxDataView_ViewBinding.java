/*
 * Assigns MakeFriendBoxDataView's title, description, charm and avatar fields from a source view,
 * and routes debounced taps on the greet view to onGreet. unbind nulls those fields and detaches
 * the listener, and throws IllegalStateException if it is called a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class MakeFriendBoxDataView_ViewBinding<T extends MakeFriendBoxDataView> implements Unbinder {
    protected T target;

    private View greetView;

    @UiThread
    public MakeFriendBoxDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // The title id comes from the imported net.duohuo.core.R, matching the annotation on
        // titleV, while the other ids are qualified with net.duohuo.magapp.R.
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.open_making_friends, "field 'desV'", TextView.class);
        target.charmV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.charm_vlaue, "field 'charmV'", TextView.class);
        target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
        View view;
        // greet is only a click target and has no field on the target.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.greet, "method 'onGreet'");
        greetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onGreet(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // target is null only after an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.titleV = null;
        target.desV = null;
        target.charmV = null;
        target.headV = null;

        // Removes the listener before dropping the reference, so the greet view stops calling into
        // the target.
        greetView.setOnClickListener(null);
        greetView = null;

        this.target = null;
    }
}
