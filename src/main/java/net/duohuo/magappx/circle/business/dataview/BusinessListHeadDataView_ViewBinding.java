/*
 * Connects the business list header layout to its BusinessListHeadDataView target under Butter
 * Knife's Unbinder contract. The constructor finds each annotated view by id and stores it in the
 * target's field. It attaches debouncing listeners that forward clicks to addClick,
 * bussinessLayoutClick, allCouponClick and allMerchantClick. Finally it resolves the two bound
 * colors through the source's theme. unbind may run once: it nulls the view fields, detaches the
 * four listeners and drops the target.
 */
package net.duohuo.magappx.circle.business.dataview;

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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BusinessListHeadDataView_ViewBinding<T extends BusinessListHeadDataView> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null value to reject a second call.
     */
    protected T target;

    /**
     * These four private views received click listeners below and are kept only so unbind can
     * remove them.
     */
    private View view2131231683;

    private View view2131230955;

    private View view2131230819;

    private View view2131230821;

    /**
     * Runs on the main thread. A missing id or a view of another class makes Butter Knife throw
     * IllegalStateException naming the quoted field or method, so layout changes fail here at bind
     * time.
     */
    @UiThread
    public BusinessListHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.coverImgV = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImgV'", FrescoImageView.class);
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        // join is both the joinV field and the addClick target, so it is found once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'addClick'");
        target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
        view2131231683 = view;
        // The debouncing listener ignores a click arriving while an earlier debounced click is
        // pending, so a double tap sends one join request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.merchantTitleV = Utils.findRequiredViewAsType(source, R.id.merchantTitle, "field 'merchantTitleV'", TextView.class);
        // bussinessLayoutV is declared as a plain View, so no cast is needed before it takes both
        // roles.
        view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
        target.bussinessLayoutV = view;
        view2131230955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bussinessLayoutClick();
            }
        });
        target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
        target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
        target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
        target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
        target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
        target.picScrollItemV = Utils.findRequiredView(source, R.id.pic_scroll_item, "field 'picScrollItemV'");
        target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
        target.merchantTitleLayoutV = Utils.findRequiredView(source, R.id.merchant_title_layout, "field 'merchantTitleLayoutV'");
        target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
        target.couponTitleLayoutV = Utils.findRequiredView(source, R.id.coupon_title_layout, "field 'couponTitleLayoutV'");
        target.couponBoxV = Utils.findRequiredViewAsType(source, R.id.couponBox, "field 'couponBoxV'", LinearLayout.class);
        target.couponLineV = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLineV'");
        target.merchantLineV = Utils.findRequiredView(source, R.id.merchant_line, "field 'merchantLineV'");
        // all_coupon and all_merchant are bound only for clicks; no target field receives them.
        view = Utils.findRequiredView(source, R.id.all_coupon, "method 'allCouponClick'");
        view2131230819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allCouponClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.all_merchant, "method 'allMerchantClick'");
        view2131230821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allMerchantClick();
            }
        });

        // Colors are resolved with the source view's resources and theme, so a themed color
        // resource gives the value for that theme. They are read once here and not refreshed
        // later.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
        target.white = Utils.getColor(res, theme, R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first call target is null, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view fields are cleared; grey_light and white are ints and keep their values.
        target.coverImgV = null;
        target.headV = null;
        target.joinV = null;
        target.headTagV = null;
        target.desV = null;
        target.merchantTitleV = null;
        target.bussinessLayoutV = null;
        target.cardPicV = null;
        target.merchantNameV = null;
        target.merchantGroupIconV = null;
        target.merchantDesV = null;
        target.merchantPhoneV = null;
        target.picScrollItemV = null;
        target.merchantAddressV = null;
        target.merchantTitleLayoutV = null;
        target.merchantHeadV = null;
        target.couponTitleLayoutV = null;
        target.couponBoxV = null;
        target.couponLineV = null;
        target.merchantLineV = null;

        // The anonymous listeners capture target, so they are detached to keep the views from
        // holding it after unbind.
        view2131231683.setOnClickListener(null);
        view2131231683 = null;
        view2131230955.setOnClickListener(null);
        view2131230955 = null;
        view2131230819.setOnClickListener(null);
        view2131230819 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;

        // Cleared last; this null is the marker the guard above checks.
        this.target = null;
    }
}
