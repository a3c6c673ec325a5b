/*
 * Connects InterestSearchUserDataView's view fields to views found under a source view, and routes
 * taps on the three labels to label1Click, label2Click and label3Click. The constructor runs on
 * the UI thread and must complete before bindView touches any of those fields. It also resolves
 * the link colour through the context's theme. unbind nulls the view fields and detaches the three
 * listeners, and the target reference being null marks the binding as cleared.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class InterestSearchUserDataView_ViewBinding<T extends InterestSearchUserDataView> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind checks it for null to detect a second call.
     */
    protected T target;

    /**
     * The label views are kept here only so unbind can remove their click listeners.
     */
    private View label1View;
    private View label2View;
    private View label3View;

    @UiThread
    public InterestSearchUserDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // title and line1 use ids from the imported net.duohuo.core.R, while the other ids are
        // qualified with net.duohuo.magapp.R. Each lookup throws, naming the field in the given
        // text, when the id is missing or has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
        target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item, "field 'itemV'");
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.line2, "field 'line2'");
        target.paddingView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.padding_view, "field 'paddingView'");
        View view;
        label1View = view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_1, "method 'label1Click'");
        // The debouncing listener drops a tap that arrives right after another one, so a quick
        // double tap opens the link only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.label1Click();
            }
        });
        label2View = view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_2, "method 'label2Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.label2Click();
            }
        });
        label3View = view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_3, "method 'label3Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.label3Click();
            }
        });

        // The same three label views are looked up again for the array, in label_1..label_3 order,
        // so index i lines up with the click method for entry i.
        target.labels = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_1, "field 'labels'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_2, "field 'labels'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_3, "field 'labels'", TextView.class)
        );

        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Resolved with the theme, so a themed colour resource gives the value for the current
        // theme.
        target.text_color = Utils.getColor(res, theme, net.duohuo.magapp.R.color.text_link);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of failing silently on null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.itemV = null;
        target.line1 = null;
        target.line2 = null;
        target.paddingView = null;
        // text_color is an int and is not reset.
        target.labels = null;

        // Listeners are removed before the references are dropped; the order matters because the
        // nulled fields could no longer reach the views.
        label1View.setOnClickListener(null);
        label1View = null;
        label2View.setOnClickListener(null);
        label2View = null;
        label3View.setOnClickListener(null);
        label3View = null;

        this.target = null;
    }
}
