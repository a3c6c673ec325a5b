/*
 * Shows the header of a paid text column entry: title, author name and avatar, the rich-text body
 * in a web view, and a buy panel when the entry is not yet bought. bindView fills all of these
 * from one JSON object. Tapping the avatar or name opens the author's home page. The buy button
 * first requires login, then either opens the column link or sends a purchase request, depending
 * on buy_type. The host is told through BuyRefreshCallback when it should reload.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.webview)
    MagWebView webView ;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.head)
    FrescoImageView headV ;

    @BindView(R.id.name)
    TextView nameV ;
    @BindView(R.id.buy_layout)
    View buyLayoutV ;
    @BindView(R.id.buy_des)
    TextView buyDesV ;

    /**
     * Set by the host through setBuyRefreshCallback. It is fired after a login started from the
     * buy button and after a successful content purchase.
     */
    BuyRefreshCallback buySucessCallback ;
    public void setBuyRefreshCallback(BuyRefreshCallback buyRefreshCallback) {
        this.buySucessCallback = buyRefreshCallback ;
    }

    public interface BuyRefreshCallback{
        void onRefresh();
    }

    /**
     * The layout is inflated with no parent. webView is used right after setView, so setView must
     * already have bound the annotated fields.
     */
    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        webView.isNestedScrolling(false);
    }

    @Override
    public void bindView(JSONObject whole) {
        titleV.setText(SafeJsonUtil.getString(whole, "title"));
        nameV.setText(SafeJsonUtil.getString(whole, "user.name"));
        headV.loadView(SafeJsonUtil.getString(whole, "user.head"), R.color.image_def, true);
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // has_buy == -1 shows the buy panel with price_str. Any other value hides the panel and
        // makes the web view wrap its content height.
        if (SafeJsonUtil.getInteger(whole, "has_buy") == -1) {
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(whole, "price_str"));
        } else {
            buyLayoutV.setVisibility(View.GONE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        webView.loadFromNet(SafeJsonUtil.getString(whole, "richtext_url"));
        // Applies any height change made above; the params object is the web view's own.
        webView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.head,R.id.name})
    public void toUserHome() {
        // Takes the user id from the bound data, the same JSON passed to bindView.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        // When logged out, no purchase is attempted. After a successful login the host is asked to
        // refresh, and the user taps buy again.
        if(!UserApi.checkLogin()){
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
            return;
        }
        String buy_type = SafeJsonUtil.getString(getData(),"buy_type");
        // "column" opens column_link, which is read with get(...) rather than from getData().
        // "content" sends a purchase request. Any other buy_type does nothing.
        if("column".equals(buy_type)){
            if(!TextUtils.isEmpty(get("column_link").toString())){
                UrlScheme.toUrl(getContext(), get("column_link").toString());
            }
        }else if("content".equals(buy_type)){
            // Only the entry id is sent, as a GET parameter.
            Net request = Net.url(API.SpecialColumn.buyContent);
            request.param("id",SafeJsonUtil.getString(getData(),"id"));
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if(result.success()){
                        if(buySucessCallback!=null){
                            buySucessCallback.onRefresh();
                        }
                    }else {
                        // The failure code "200001" offers a recharge dialog. Other failure codes
                        // produce no reaction here.
                        if("200001".equals(result.code())){
                            Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int which) {
                                    // Only which == -1 opens the recharge page.
                                    if(which == -1){
                                        UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
