/*
 * Connects ShowListHeadDataView's fields to the views under a given root, and routes clicks on
 * add, open, topic more, show box and to_hot to the target's handler methods through debouncing
 * listeners. Required lookups throw when a view is missing or has the wrong type; only the icon is
 * looked up as optional. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every bound field and can succeed only once per binding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ShowListHeadDataView_ViewBinding<T extends ShowListHeadDataView> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks a binding that has already been cleared.
     */
    protected T target;

    /**
     * This field and the next four hold each clickable view only so that unbind can remove its
     * listener.
     */
    private View addView;

    private View openView;

    private View topicMoreView;

    private View showBoxView;

    private View toHotView;

    @UiThread
    public ShowListHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // An optional lookup yields null when the layout has no icon, which matches the @Nullable
        // field.
        target.iconV = Utils.findOptionalViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
        // The description string names the field and the method, so a missing view reports both in
        // the error.
        view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
        target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
        addView = view;
        // Debouncing drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick(p0);
            }
        });
        target.createTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.create_time, "field 'createTimeV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.open, "field 'openV' and method 'onClick'");
        target.openV = Utils.castView(view, net.duohuo.magapp.R.id.open, "field 'openV'", ImageView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
        target.topicTopLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic_top_line, "field 'topicTopLineV'");
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic_more, "field 'topicMoreV' and method 'topicMoreClick'");
        target.topicMoreV = view;
        topicMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topicMoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.show_box, "field 'showBoxV' and method 'showBoxClick'");
        target.showBoxV = view;
        showBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBoxClick(p0);
            }
        });
        target.topicBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic_box, "field 'topicBox'", LinearLayout.class);
        target.recommentsLine = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.recomments, "field 'recommentsLine'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.layout, "field 'layout'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.view_line, "field 'viewLine'");
        // to_hot has no field on the target; only its listener and this reference are kept.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_hot, "method 'toHot'");
        toHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toHot();
            }
        });
        // Array order follows topic1 to topic3, so index i here lines up with the same index in
        // topicsImgV and in the topic list that bindView reads.
        target.topicsV = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic1, "field 'topicsV'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic2, "field 'topicsV'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic3, "field 'topicsV'", TextView.class));
        target.topicsImgV = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic1_img, "field 'topicsImgV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic2_img, "field 'topicsImgV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic3_img, "field 'topicsImgV'", FrescoImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconV = null;
        target.infoV = null;
        target.addV = null;
        target.createTimeV = null;
        target.openV = null;
        target.picV = null;
        target.desV = null;
        target.topicTopLineV = null;
        target.topicMoreV = null;
        target.showBoxV = null;
        target.topicBox = null;
        target.recommentsLine = null;
        target.layout = null;
        target.viewLine = null;
        target.topicsV = null;
        target.topicsImgV = null;

        // Detaching the listeners stops the views from holding the target through the handlers.
        addView.setOnClickListener(null);
        addView = null;
        openView.setOnClickListener(null);
        openView = null;
        topicMoreView.setOnClickListener(null);
        topicMoreView = null;
        showBoxView.setOnClickListener(null);
        showBoxView = null;
        toHotView.setOnClickListener(null);
        toHotView = null;

        this.target = null;
    }
}
