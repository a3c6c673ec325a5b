/*
 * Connects an AtFansShowDataView to its inflated layout. The constructor looks up four views by id
 * under the given root, stores them in the target's fields, and routes taps on the fans_item row
 * to target.onClick through a debouncing listener. unbind reverses this by clearing the fields and
 * the listener, and it may be called only once per binding.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class AtFansShowDataView_ViewBinding<T extends AtFansShowDataView> implements
                                                                                 Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View fansItemView;

    @UiThread
    public AtFansShowDataView_ViewBinding(final T target, View view) {
        this.target = target;

        target.friendFansAvatar = Utils.findRequiredViewAsType(view,
                R.id.friend_fans_avatar, "field 'friendFansAvatar'",
                SimpleDraweeView.class);
        target.friendFansName = Utils.findRequiredViewAsType(view,
                R.id.friend_fans_name, "field 'friendFansName'", TextView.class);
        // The row is looked up and cast in two steps because it is needed both as a typed field
        // and as the view that gets the listener. A missing id fails here, with the quoted
        // description in the message.
        View view1 = Utils.findRequiredView(view,
                R.id.fans_item, "field 'fansItem' and method 'onClick'");
        target.fansItem = Utils.castView(view1, R.id.fans_item, "field 'fansItem'",
                LinearLayout.class);
        fansItemView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();

            }
        });
        target.levelV = Utils.findRequiredViewAsType(view,
                R.id.level, "field 'levelV'", SimpleDraweeView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind throws because the first one nulled target at its end.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.friendFansAvatar = null;
        target.friendFansName = null;
        target.fansItem = null;
        target.levelV = null;


        fansItemView.setOnClickListener(null);
        fansItemView = null;
        this.target = null;
    }
}
