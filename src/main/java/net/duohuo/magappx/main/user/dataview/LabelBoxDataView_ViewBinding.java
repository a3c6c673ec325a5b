/*
 * Assigns LabelBoxDataView's layout, title and edit fields from a source view, resolves its six
 * label colours through the context's theme, and routes taps on the edit view to onEdit. unbind
 * nulls the view fields and detaches the edit listener; a second unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LabelBoxDataView_ViewBinding<T extends LabelBoxDataView> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the edit listener.
     */
    private View editView;

    @UiThread
    public LabelBoxDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.labellayoutV = Utils.findRequiredViewAsType(source, R.id.labellayout, "field 'labellayoutV'", LinearLayout.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        View view;
        // One lookup serves both the field and the click target; castView checks that the view is
        // a TextView and throws with the given text if it is not.
        target.editV = Utils.castView(view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onEdit'"), R.id.edit, "field 'editV'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // The tapped view is passed through as onEdit's argument.
                target.onEdit(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The colours are plain ints and are not reset in unbind.
        target.label_bule = Utils.getColor(res, theme, R.color.label_bule);
        target.label_green = Utils.getColor(res, theme, R.color.label_green);
        target.label_yellow = Utils.getColor(res, theme, R.color.label_yellow);
        target.label_orange = Utils.getColor(res, theme, R.color.label_orange);
        target.label_purple = Utils.getColor(res, theme, R.color.label_purple);
        target.label_pink = Utils.getColor(res, theme, R.color.label_pink);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.labellayoutV = null;
        target.titleV = null;
        target.editV = null;

        // Detaches the listener before the reference is dropped, so the view no longer calls into
        // the target.
        editView.setOnClickListener(null);
        editView = null;

        this.target = null;
    }
}
