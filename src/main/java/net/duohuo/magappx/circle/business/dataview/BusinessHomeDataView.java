/*
 * Extends the merchant header with the business_home_view layout, adding a follow toggle, a chat
 * entry and a web view that loads the merchant's content_url. bindView runs the parent's binding
 * first, then sets the follow label and image from joined. onClick dispatches by view id, and
 * following or chatting first waits for sign-in. follow() posts a join or leave request, flips
 * joined in the bound object, redraws, and fires circle_join_change for other listeners.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The whole merchant home page: the list head's parts, and following the merchant's circle, its
 * circles, a chat with the merchant and the merchant's page (content_url) below.
 */
public class BusinessHomeDataView extends BusinessHomePageListDataView {
    ViewGroup layoutV;
    WebView bottomWebView;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    View scrollView;
    ViewGroup errorView;

    public BusinessHomeDataView(Context context) {
        super(context, R.layout.business_home_view);
    }

    @Override
    public void bindView(JSONObject data) {
        super.bindView(data);
        // joined drives both the label and the background shape, so the two always agree.
        boolean joined = SafeJsonUtil.getBoolean(data, "joined");
        attentionTextV.setText(joined ? "已关注" : "关注");
        attentionImg.setImageResource(joined ? R.drawable.shape_rectange_attention : R.drawable.shape_rectange_unattention);
        // The web view is reloaded on every bind.
        bottomWebView.loadUrl(SafeJsonUtil.getString(data, "content_url"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                // The circles page receives the merchant's user_id, not a circle id.
                UrlSchemeProxy.business_circle(context).userId(userId()).go();
                break;
            case R.id.photo_layout:
                photoClick();
                break;
            case R.id.phone_layout:
                callClick();
                break;
            case R.id.address_layout:
                addressClick();
                break;
            case R.id.guanzhu_layout:
                // follow() runs only after sign-in has completed.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        follow();
                    }
                });
                break;
            case R.id.consultation:
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // Opens a private letter to the merchant's user_id, passing the merchant
                        // name through name().
                        UrlSchemeProxy.letterChat(context).uid(userId()).name(SafeJsonUtil.getString(getData(), "name")).go();
                    }
                });
                break;
        }
    }

    /** Joins the merchant's circle, or leaves it when joined. */
    void follow() {
        // Read before the request is sent and captured by the callback, so a successful answer
        // stores the opposite of the state that was sent.
        final boolean joined = SafeJsonUtil.getBoolean(getData(), "joined");
        // A joined true posts to cancelAttention, and false posts to circleAttention. Both send
        // the bound circle_id.
        Net net = Net.url(joined ? API.Show.cancelAttention : API.Show.circleAttention);
        net.param("circle_id", SafeJsonUtil.getString(getData(), "circle_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The bound object is changed in place, and notifyChange then redraws the
                    // label and image from it.
                    getData().put("joined", !joined);
                    notifyChange();
                    Ioc.get(EventBus.class).fireEvent("circle_join_change");
                }
            }
        });
    }
}
