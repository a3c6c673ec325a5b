/*
 * Fills SearchTopicHeadDataView's fields from its inflated layout and connects the row's click to
 * onClick. Each view is looked up with the same R class the target's annotations use, and the row
 * view is both stored on the target and kept locally for unbinding. unbind() clears the fields,
 * removes the listener and drops the target, and may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binding between a SearchTopicHeadDataView and its layout; it writes straight into the target's
 * non-private fields.
 */
public class SearchTopicHeadDataView_ViewBinding<T extends SearchTopicHeadDataView>  implements Unbinder {
    protected T target;

    private View view2131231659;

    /**
     * Must run on the UI thread; a missing id or a view of the wrong type makes the lookup throw.
     */
    @UiThread
    public SearchTopicHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);

        // The row view is stored as itemV and also kept here, because unbind() needs it to remove
        // the click listener after the field is nulled.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
        target.itemV = view;
        view2131231659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * A second call throws since target is already null; the listener is removed after the fields
     * are cleared, using the locally kept view.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.iconV = null;
        target.nameV = null;
        target.infoV = null;
        target.titleV = null;
        target.itemV = null;

        view2131231659.setOnClickListener(null);
        view2131231659 = null;

        this.target = null;
    }
}
