/*
 * Wires a ClockInDataView to its layout. The constructor looks up each annotated view in source,
 * casts it to the field's type and stores it on the target. It also attaches a debouncing click
 * listener to the six views whose taps go to onCommonClick. Those six views are kept in fields so
 * that unbind can detach their listeners. unbind nulls every target field and listener, so the
 * target's view fields can't be used afterwards, and a second unbind throws.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Typed on T so that any subclass of ClockInDataView can share this binding; the target's fields
 * are package-visible, which lets this class in the same package assign them.
 */
public class ClockInDataView_ViewBinding<T extends ClockInDataView> implements Unbinder {
    /**
     * Cleared by unbind, which also uses it to detect a repeated call.
     */
    protected T target;

    /**
     * These hold the clickable views only so that unbind can remove their listeners.
     */
    private View layoutShowListView;
    private View btnClockinView;
    private View addView;
    private View btnClockinedView;
    private View isLoginView;
    private View remindLayoutView;

    /**
     * Must run on the UI thread before bindView reads any field. A required id missing from source
     * makes the lookup fail with an error that names the field, instead of leaving the field null.
     */
    @UiThread
    public ClockInDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.layoutClockinTopics = Utils.findRequiredViewAsType(source, R.id.layout_clockin_topics, "field 'layoutClockinTopics'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'icon'", FrescoImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        View view;
        // Each clickable view is found once as a plain View and then cast, so the same reference
        // fills the field and also receives the listener.
        view = Utils.findRequiredView(source, R.id.layout_show_list, "field 'layoutShowList' and method 'onCommonClick'");
        target.layoutShowList = Utils.castView(view, R.id.layout_show_list, "field 'layoutShowList'", LinearLayout.class);
        layoutShowListView = view;
        // DebouncingOnClickListener suppresses a tap that follows the previous one too closely,
        // which keeps an immediate double tap from starting the network calls in onCommonClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clockin, "field 'btnClockin' and method 'onCommonClick'");
        target.btnClockin = Utils.castView(view, R.id.btn_clockin, "field 'btnClockin'", RelativeLayout.class);
        btnClockinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommonClick(clicked);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.clockinTopImg = Utils.findRequiredViewAsType(source, R.id.clockin_top_img, "field 'clockinTopImg'", FrescoImageView.class);
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.add, "field 'add' and method 'onCommonClick'");
        target.add = Utils.castView(view, net.duohuo.core.R.id.add, "field 'add'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clockined, "field 'btnClockined' and method 'onCommonClick'");
        target.btnClockined = Utils.castView(view, R.id.btn_clockined, "field 'btnClockined'", RelativeLayout.class);
        btnClockinedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommonClick(clicked);
            }
        });
        target.layoutRankList = Utils.findRequiredViewAsType(source, R.id.layout_rankList, "field 'layoutRankList'", LinearLayout.class);
        target.clockName = Utils.findRequiredViewAsType(source, R.id.clock_name, "field 'clockName'", TextView.class);
        target.clockTime = Utils.findRequiredViewAsType(source, R.id.clock_time, "field 'clockTime'", TextView.class);
        target.clockInDes = Utils.findRequiredViewAsType(source, R.id.clockIn_des, "field 'clockInDes'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        view = Utils.findRequiredView(source, R.id.isLogin, "field 'isLogin' and method 'onCommonClick'");
        target.isLogin = Utils.castView(view, R.id.isLogin, "field 'isLogin'", TextView.class);
        isLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommonClick(clicked);
            }
        });
        target.remindImg = Utils.findRequiredViewAsType(source, R.id.remind_img, "field 'remindImg'", ImageView.class);
        target.remindText = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remindText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.remind_layout, "field 'remindLayout' and method 'onCommonClick'");
        target.remindLayout = Utils.castView(view, R.id.remind_layout, "field 'remindLayout'", LinearLayout.class);
        remindLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommonClick(clicked);
            }
        });
        target.rank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'rank1'", ImageView.class);
        target.rank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'rank2'", ImageView.class);
        target.rank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'rank3'", ImageView.class);
        target.rank4 = Utils.findRequiredViewAsType(source, R.id.rank4, "field 'rank4'", ImageView.class);
        target.rank5 = Utils.findRequiredViewAsType(source, R.id.rank5, "field 'rank5'", ImageView.class);
        target.rank6 = Utils.findRequiredViewAsType(source, R.id.rank6, "field 'rank6'", ImageView.class);
        // Array order fixes the index mapping: element i is user_head(i+1), which matches rank
        // list entry i in bindView.
        target.userHeads = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user_head1, "field 'userHeads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user_head2, "field 'userHeads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user_head3, "field 'userHeads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user_head4, "field 'userHeads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user_head5, "field 'userHeads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user_head6, "field 'userHeads'", FrescoImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of dereferencing fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, any bindView or click call on the target would hit null views.
        target.layoutClockinTopics = null;
        target.icon = null;
        target.tvRank = null;
        target.layoutShowList = null;
        target.btnClockin = null;
        target.clockinTopImg = null;
        target.add = null;
        target.btnClockined = null;
        target.layoutRankList = null;
        target.clockName = null;
        target.clockTime = null;
        target.clockInDes = null;
        target.username = null;
        target.isLogin = null;
        target.remindImg = null;
        target.remindText = null;
        target.remindLayout = null;
        target.rank1 = null;
        target.rank2 = null;
        target.rank3 = null;
        target.rank4 = null;
        target.rank5 = null;
        target.rank6 = null;
        target.userHeads = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // back into the target.
        layoutShowListView.setOnClickListener(null);
        layoutShowListView = null;
        btnClockinView.setOnClickListener(null);
        btnClockinView = null;
        addView.setOnClickListener(null);
        addView = null;
        btnClockinedView.setOnClickListener(null);
        btnClockinedView = null;
        isLoginView.setOnClickListener(null);
        isLoginView = null;
        remindLayoutView.setOnClickListener(null);
        remindLayoutView = null;

        // Cleared last because it is the flag checked at the top of this method.
        this.target = null;
    }
}
