/*
 * Runs a WeChat OAuth sign-in through the Umeng share API as soon as the activity is created. On
 * success it posts the returned access token and openid to the server to bind the account. A
 * progress indicator is shown in onCreate, and each outcome ends in finish, which is overridden to
 * hide that indicator before the activity closes.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }


    public void wxOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as failure. The bind request itself sends
                // access_token and openid, not uid.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("微信授权失败,请重新授权");
                    finish();
                }
                else {
                    String access_token= map.get("access_token");
                    String openId = map.get("openid");
                    bindWx(access_token,openId);
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancelled authorization closes the activity without a toast.
                finish();
            }
        });
    }

    private void bindWx(final String access_token, final String openId) {
        Net n = Net.url("https://app.client.example/mag/user/v1/user/bindWx");
        n.param("access_token", access_token);
        n.param("openid", openId);
        // The activity closes whether the request returns a result or an error. onError first runs
        // the base Task error handling.
        n.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                WxBindActivity.this.finish();
            }

            @Override
            public void onResult(Result result) {
                WxBindActivity.this.finish();
            }
        });

    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
