/*
 * Fills the header of a circle's business list and handles its buttons. The header shows the
 * cover, icon and join button, an optional grid of navigation icons, a merchant section, and a
 * coupon list. The merchant section is a single merchant card or a scrolling recommend list,
 * depending on how many businesses the item has. The annotated fields and click methods are wired
 * by BusinessListHeadDataView_ViewBinding. bindView sets content and visibility from a
 * BusinessListHeadItem. addClick toggles membership over the network and redraws the join button
 * through setJoin. The other handlers open related pages for the current item's circle or
 * business.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {

    /**
     * Filled by BusinessListHeadDataView_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.cover_img) FrescoImageView coverImgV;
    @BindView(R.id.head) FrescoImageView headV;
    @BindView(R.id.join) TextView joinV;
    @BindView(R.id.head_tag) FrescoImageView headTagV;
    @BindView(R.id.des) TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic) FrescoImageView cardPicV;
    @BindView(R.id.merchant_name) TextView merchantNameV;
    @BindView(R.id.merchant_group_icon) FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des) TextView merchantDesV;
    @BindView(R.id.merchant_phone) TextView merchantPhoneV;
    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;
    @BindView(R.id.merchant_address) TextView merchantAddressV;
    @BindView(R.id.merchant_title_layout) View merchantTitleLayoutV;
    @BindView(R.id.merchantHead) FrescoImageView merchantHeadV;
    @BindView(R.id.coupon_title_layout) View couponTitleLayoutV;
    @BindView(R.id.couponBox) LinearLayout couponBoxV;
    @BindView(R.id.coupon_line) View couponLineV;
    @BindView(R.id.merchant_line) View merchantLineV;

    /**
     * Resolved with the context theme when binding runs; setJoin uses them as the joined and
     * not-joined text colors.
     */
    @BindColor(R.color.grey_light) int grey_light;
    @BindColor(R.color.white) int white;

    /**
     * Pool of coupon rows kept in the same order as the children bindCoupon adds to couponBoxV, so
     * entry i always shows coupon i.
     */
    private List<CouponDataView> typeDataViews = new ArrayList<>();
    /**
     * Built once in the constructor around sub-views of the inflated layout and reused on every
     * bind.
     */
    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;

    public BusinessListHeadDataView(Context context) {
        super(context);
        // Inflated without a parent. pic_scroll_item found here is the same view as
        // picScrollItemV, so bindView toggles the visibility of the view that
        // merchantRecommendDataView fills.
        View view = View.inflate(context, R.layout.business_list_head_view, null);
        setView(view);
        gridIconDataView = new GridIconDataView(context,view.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context,view.findViewById(R.id.pic_scroll_item));
    }

    @Override
    public void bindView(BusinessListHeadItem item) {
        // A null item returns early and leaves whatever the previous bind showed.
        if(item == null) {
            return;
        }
        coverImgV.loadView(item.getCoverPic(), R.color.grey_bg);
        headV.loadView(item.getIcon(), R.color.grey_bg);
        setJoin(item);
        merchantTitleV.setText(item.getName());
        FrescoResizeUtil.loadPic(headTagV,item.getGroupIcon());
        desV.setText(item.getSimpleDes());
        desV.setVisibility(TextUtils.isEmpty(item.getSimpleDes()) ? View.GONE:View.VISIBLE);
        // The icon grid is filled only when navi icons exist and display is 1; any other display
        // value hides the grid's root. The navigation data is copied into an
        // IconNavigatorScrollItem because that is the type GridIconDataView takes.
        if(item.getNaviicons()!=null && item.getNaviicons().getDisplay() == 1){
            IconNavigatorScrollItem iconNavigatorScrollItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean  naviiconsBean = item.getNaviicons();
            iconNavigatorScrollItem.setLineItemCount(naviiconsBean.getLineItemCount());
            iconNavigatorScrollItem.setLine(naviiconsBean.getLine());
            iconNavigatorScrollItem.setItems(naviiconsBean.getItems());
            gridIconDataView.setData(iconNavigatorScrollItem);
        }else{
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }
        // A null or empty business list goes to the last branch. In that branch the card, the
        // merchant title and the divider are hidden.
        if(item.getBusiness() != null
            && item.getBusiness().size()!= 0) {
            merchantLineV.setVisibility(View.VISIBLE);
            // Exactly one business shows the single card and hides the scroller and its title; two
            // or more take the else branch.
            if (item.getBusiness().size() == 1) {
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean businessBean = item.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(businessBean.card_pic, R.color.image_def);
                merchantNameV.setText(businessBean.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV,businessBean.group_icon);
                merchantDesV.setText(businessBean.des);
                merchantPhoneV.setText(businessBean.phone);
                merchantHeadV.loadView(businessBean.getHead(), R.color.image_def);
                // With distance "1.2km" and address "Main St" this shows "1.2km | Main St"; a null
                // or empty distance shows the address alone.
                merchantAddressV.setText(TextUtils.isEmpty(businessBean.distance) ? businessBean.shop_address : businessBean.distance + " | " + businessBean.shop_address);
            } else {
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                // The whole list goes to the scroller; the single-card fields keep their old text
                // but stay hidden.
                merchantRecommendDataView.setData(item.getBusiness());
            }
        }else {
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        }
        // Any non-empty coupon list shows the title, divider and box, then rebuilds the rows.
        if(item.getCouponItems() != null
                && item.getCouponItems().size() != 0) {
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            couponBoxV.setVisibility(View.VISIBLE);
            bindCoupon(item.getCouponItems());
        }else {
            // The coupon box goes with its title and line, merchants or not.
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
        }
    }

    /**
     * The button state comes from isjoined alone. Joined gets the grey border and grey_light text;
     * not joined gets the link background and white text. addClick calls this again after a
     * successful toggle.
     */
    private void setJoin(BusinessListHeadItem item) {
        joinV.setText(item.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(item.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(item.isjoined() ? grey_light : white);
    }

    /**
     * Reuses rows by index and grows or shrinks the pool to fit the list. Example: with 5 pooled
     * rows and 3 coupons, rows 0 to 2 are rebound and the second loop removes rows 4 and 3. With 2
     * rows and 4 coupons, rows 0 and 1 are rebound and two new rows are created. bindView only
     * calls this with a non-null, non-empty list.
     */
    private void bindCoupon(List<CouponItem> couponItems) {
        for (int i = 0; i < couponItems.size(); i++) {
            CouponItem couponItem = couponItems.get(i);
            CouponDataView couponDataView;
            if (typeDataViews.size() > i) {
                couponDataView = typeDataViews.get(i);
            } else {
                // A new row is added to the pool and appended to couponBoxV together, so both keep
                // the same order; each row fills the box's width.
                couponDataView = new CouponDataView(context);
                typeDataViews.add(couponDataView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(couponDataView.getRootView(), layoutParams);
            }
            couponDataView.setData(couponItem);
        }

        // Walks from the end so a removal never shifts a row still to be visited. Each row is
        // reset before its view leaves the box.
        for (int i = typeDataViews.size() - 1; i > couponItems.size() - 1; i--) {
            CouponDataView dataView = typeDataViews.get(i);
            typeDataViews.remove(dataView);
            dataView.reset();
            couponBoxV.removeView(dataView.getRootView());
        }
    }

    /**
     * context must be an Activity, since it is cast for the login step. The endpoint is chosen
     * from the join state at the time the login callback runs: joined picks the cancel endpoint,
     * otherwise the attention endpoint, each with circle_id.
     */
    @OnClick(R.id.join)
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                String url = "http://app.circles.example/mag/circle/v1/show/circleAttention";
                if (getData().isjoined()) {
                    url = "http://app.circles.example/mag/circle/v1/show/circleCancleAttention";
                }
                Net request = Net.url(url);
                request.param("circle_id", getData().getCircleId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only a successful result fires circle_join_change, flips the local flag
                        // and redraws the button; a failed result leaves both state and button
                        // unchanged.
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the full coupon list for the current item's circleId.
     */
    @OnClick(R.id.all_coupon)
    public void allCouponClick() {
        UrlSchemeProxy.allCoupon(context)
                .circleId(getData().circleId)
                .go();
    }

    /**
     * Opens the full merchant list for the current item's circleId.
     */
    @OnClick(R.id.all_merchant)
    public void allMerchantClick() {
        UrlSchemeProxy.allBusiness(context)
                .circleId(getData().circleId)
                .go();
    }

    /**
     * bindView makes this card visible only when there is exactly one business, so index 0 is that
     * business; its user id opens the owner's home page.
     */
    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        UrlSchemeProxy.userHome(context)
                .userId(getData().getBusiness().get(0).getUserId())
                .go();
    }

}
