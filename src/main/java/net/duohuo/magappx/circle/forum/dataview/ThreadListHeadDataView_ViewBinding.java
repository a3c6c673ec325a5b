/*
 * Wires the forum thread-list header to its layout, and detaches it again when the header is torn
 * down. The constructor looks up each header view in `source` and stores it on the target. It
 * hooks five clickable views to the target's handlers (`joinClick`, `orderClick`, `onFilterClick`,
 * `hotClick`, `circleBoxClick`) and reads three theme-aware colors and one text dimension into the
 * target. `unbind` undoes the view and listener work in reverse spirit and must run at most once.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * Bound to one header instance per construction; the target's view fields are only valid between
 * the constructor and `unbind`.
 */
public class ThreadListHeadDataView_ViewBinding<T extends ThreadListHeadDataView> implements Unbinder {
    /**
     * Kept until `unbind` clears it; a null here is how a second `unbind` call is detected.
     */
    protected T target;

    /**
     * Each of these five fields keeps the view that received a click listener. After `unbind`
     * nulls the target's fields, this is the only handle left for removing that listener.
     */
    private View joinClickView;
    private View orderClickView;
    private View filterClickView;
    private View filterHotClickView;
    private View circleBoxClickView;

    @UiThread
    public ThreadListHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` throws if the id is absent from `source` or the view is not of
        // the given class, and quotes the description string in the error. The unqualified `R`
        // here is the core module's, so `icon`, `info` and `right_icon` resolve there while the
        // other ids use the app's `R`.
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
        // The view is looked up once and then used both for the typed field and for the listener,
        // so the `joinV` field and the click target are the same view.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.join, "field 'joinV' and method 'joinClick'");
        target.joinV = Utils.castView(view, net.duohuo.magapp.R.id.join, "field 'joinV'", ImageView.class);
        joinClickView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has finished its frame, so a fast double tap triggers `joinClick` once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinClick(p0);
            }
        });
        target.typeBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.type_box, "field 'typeBox'", LinearLayout.class);
        target.sortBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sort_box, "field 'sortBox'", LinearLayout.class);
        target.orderTextV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.order_text, "field 'orderTextV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.order_box, "field 'orderBox' and method 'orderClick'");
        target.orderBox = Utils.castView(view, net.duohuo.magapp.R.id.order_box, "field 'orderBox'", LinearLayout.class);
        orderClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick(p0);
            }
        });
        target.filterTextV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.filter_text, "field 'filterTextV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.filter_box, "field 'filterBox' and method 'onFilterClick'");
        target.filterBox = Utils.castView(view, net.duohuo.magapp.R.id.filter_box, "field 'filterBox'", LinearLayout.class);
        filterClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick(p0);
            }
        });
        target.filterIconV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.filte_icon, "field 'filterIconV'", ImageView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.filter_hot, "field 'filterHotV' and method 'hotClick'");
        target.filterHotV = Utils.castView(view, net.duohuo.magapp.R.id.filter_hot, "field 'filterHotV'", TextView.class);
        filterHotClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hotClick(p0);
            }
        });
        target.topsBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tops_box, "field 'topsBox'", LinearLayout.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_box, "field 'circleBox' and method 'circleBoxClick'");
        target.circleBox = Utils.castView(view, net.duohuo.magapp.R.id.circle_box, "field 'circleBox'", LinearLayout.class);
        circleBoxClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleBoxClick(p0);
            }
        });
        target.typeScrollView = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.type_scroll_view, "field 'typeScrollView'", HorizontalScrollView.class);
        // `rightIconV` is stored as a plain `View` with no cast, so any view type in the layout is
        // accepted.
        target.rightIconV = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIconV'");

        // Colors are resolved with the context's theme, so themed color resources pick the value
        // for the current theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.grey_dark = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_dark);
        target.link = Utils.getColor(res, theme, net.duohuo.magapp.R.color.link);
        target.greyLight = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_light);
        // `getDimensionPixelSize` converts the dimension to whole pixels, rounding so that a
        // non-zero size never becomes zero.
        target.text_content = res.getDimensionPixelSize(net.duohuo.magapp.R.dimen.text_content);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThreadListHeadDataView target = this.target;
        // `this.target` is nulled only at the end of `unbind`, so a second call lands here and
        // throws instead of dereferencing null views.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // The color and dimension values are primitives and are left as they are; only view
        // references are dropped.
        target.iconV = null;
        target.nameV = null;
        target.infoV = null;
        target.joinV = null;
        target.typeBox = null;
        target.sortBox = null;
        target.orderTextV = null;
        target.orderBox = null;
        target.filterTextV = null;
        target.filterBox = null;
        target.filterIconV = null;
        target.filterHotV = null;
        target.topsBox = null;
        target.circleBox = null;
        target.typeScrollView = null;
        target.rightIconV = null;


        // Listeners are removed from the kept views so that the views no longer reference the
        // header through the anonymous click handlers.
        joinClickView.setOnClickListener(null);
        joinClickView = null;
        orderClickView.setOnClickListener(null);
        orderClickView = null;
        filterClickView.setOnClickListener(null);
        filterClickView = null;
        filterHotClickView.setOnClickListener(null);
        filterHotClickView = null;
        circleBoxClickView.setOnClickListener(null);
        circleBoxClickView = null;

        // Cleared last, so the guard above only trips after every other reference has been
        // released.
        this.target = null;
    }
}
