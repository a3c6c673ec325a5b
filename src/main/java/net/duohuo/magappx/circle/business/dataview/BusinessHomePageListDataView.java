/*
 * Binds a merchant JSON object to a long header view. Plain fields are copied into text and image
 * views, and the tags, coupons and photos rebuild their containers on every bind. An optional shop
 * object shows a takeaway block with score stars and three flag labels. The click methods read the
 * bound object through getData, and most of them pass the merchant's user_id on to another screen.
 * Liking waits for sign-in, then merges the answer into the bound object and redraws. The
 * package-private constructor lets BusinessHomeDataView reuse this binding with its own layout.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's home page (the answer of Merchant/businessHome): cover, name and level, likes,
 * opening hours, tags, coupons, photos, phone, address and shop count, description and the
 * takeaway shop (score, prices, labels). Photos, phone, address, coupons, like and order act.
 */
public class BusinessHomePageListDataView extends DataView<JSONObject> {
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    FlowLayout topicFlowLayoutV;
    View bgView;
    View paddingView;
    View businessShopV;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    /**
     * Star images, shown up to the shop score by bindView.
     */
    ImageView[] scoreImgs;
    /** coupon, promotion, pay */
    TextView[] labels;

    public BusinessHomePageListDataView(Context context) {
        // The public entry point, which uses the list-header layout.
        this(context, R.layout.business_home_page_list_view);
    }

    BusinessHomePageListDataView(Context context, int layout) {
        // Inflates the given layout with no parent; the subclass passes its own layout.
        super(context, View.inflate(context, layout, null));
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(SafeJsonUtil.getString(data, "cover_pic"), R.color.image_def);
        storeName.setText(SafeJsonUtil.getString(data, "name"));
        leavPic.loadView(SafeJsonUtil.getString(data, "group_icon"), R.color.image_def);
        likePic.setImageResource(SafeJsonUtil.getBoolean(data, "liked") ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        clickCount.setText(SafeJsonUtil.getInteger(data, "click") + "喜欢");
        shopTime.setText("营业时间：" + SafeJsonUtil.getString(data, "shop_time"));
        // The tag, coupon and photo containers are cleared before refilling, so a rebind never
        // appends a second copy.
        topicFlowLayoutV.removeAllViews();
        for (Object tag : SafeJsonUtil.getJSONArray(data, "tags")) {
            // Each tag is a fresh text_merchant view showing the element's name.
            TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
            tagV.setText(((JSONObject) tag).getString("name"));
            topicFlowLayoutV.addView(tagV);
        }
        JSONArray coupons = SafeJsonUtil.getJSONArray(data, "coupons");
        // An empty coupon array hides the whole coupon section. The cards are still cleared, so no
        // cards from an earlier bind remain.
        youhuiView.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
        youhuiCardView.removeAllViews();
        for (Object coupon : coupons) {
            CouponDataView couponV = new CouponDataView(context);
            // Each coupon object is converted into a CouponItem and shown in its own
            // CouponDataView.
            couponV.setData(((JSONObject) coupon).toJavaObject(CouponItem.class));
            youhuiCardView.addView(couponV.getRootView());
        }
        pivView.removeAllViews();
        for (Object pic : SafeJsonUtil.getJSONArray(data, "pics")) {
            // This local variable shadows the cover field picV and exists only for one photo.
            FrescoImageView picV = new FrescoImageView(context, null);
            picV.loadView((String) pic, R.color.image_def);
            // 80 dp is converted to pixels for both sides, so every photo is an equal square.
            pivView.addView(picV, new LinearLayout.LayoutParams(IUtil.dip2px(context, 80), IUtil.dip2px(context, 80)));
        }
        phoneTextView.setText(SafeJsonUtil.getString(data, "phone"));
        titleText.setText(SafeJsonUtil.getString(data, "shop_address"));
        shopCount.setText(SafeJsonUtil.getInteger(data, "shop_count") + "家门店");
        contentV.setText(SafeJsonUtil.getString(data, "des"));
        JSONObject shop = SafeJsonUtil.getJSONObject(data, "shop");
        // A missing shop object hides the whole takeaway block and skips its fields.
        businessShopV.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop != null) {
            shopImg.loadView(shop.getString("pic"), R.color.image_def);
            shopName.setText(shop.getString("name"));
            scoreV.setText(shop.getString("score"));
            // one star for each whole point of the score (of 5)
            for (int i = 0; i < scoreImgs.length; i++) {
                // A star shows while its index is below the score. A score of 3.5 shows indices 0
                // to 3, which is four stars, while 3.0 shows three.
                scoreImgs[i].setVisibility(i < shop.getFloatValue("score") ? View.VISIBLE : View.INVISIBLE);
            }
            startingPrice.setText("起送¥" + shop.getString("starting_price"));
            distributionPrice.setText("配送¥" + shop.getString("distribution_price"));
            // Flags are read by index, so labels must hold the coupon, promotion and pay views in
            // that order, with no more than three.
            String[] flags = {"coupon", "promotion", "pay"};
            for (int i = 0; i < labels.length; i++) {
                // A missing flag reads as false and hides its label.
                labels[i].setVisibility(shop.getBooleanValue(flags[i]) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The merchant's user_id from the bound object; the navigation methods below key on it.
     */
    String userId() {
        return SafeJsonUtil.getString(getData(), "user_id");
    }

    /**
     * Does the same as photoClick.
     */
    public void clickPic() {
        photoClick();
    }

    public void photoClick() {
        // Opens the photo page with the merchant name as its title.
        UrlSchemeProxy.photoActivity(context).userId(userId()).title(SafeJsonUtil.getString(getData(), "name")).go();
    }

    public void callClick() {
        // ACTION_DIAL only fills the number into the dialer and places no call itself.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SafeJsonUtil.getString(getData(), "phone"))));
    }

    public void addressClick() {
        UrlSchemeProxy.storeActivity(context).userId(userId()).go();
    }

    public void YouhuiClick() {
        // Opens the coupon list for this merchant's user_id.
        UrlSchemeProxy.allCoupon(context).userId(userId()).go();
    }

    public void orderClick() {
        // Opens the link read with the key "shop.link" from the bound object.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "shop.link"));
    }

    /** Likes the merchant, or takes the like back; the answer holds the new state and count. */
    public void lickClick() {
        // Sends the like request only after sign-in has completed.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url("http://app.forum-site.example/mag/user/v1/Merchant/businessLike");
                // The merchant's user_id identifies what is liked.
                net.param("user_id", userId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The answer's fields overwrite those in the bound object, and
                            // notifyChange redraws from it. For example, an answer with liked true
                            // and click 11 shows the filled heart and "11喜欢".
                            getData().putAll(result.getData());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
