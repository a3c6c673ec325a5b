/*
 * Binds a QQ account to the current user. On creation it shows a progress dialog, runs QQ OAuth
 * through UMShareAPI, and posts the returned access_token and openid to the bindQQ endpoint. Every
 * outcome ends in finish(), which hides the dialog first.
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

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        qqOauth();
    }

    public void qqOauth(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(),
                SHARE_MEDIA.QQ, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platfrom) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {


                        // Authorization counts as successful only when the result map has a
                        // non-empty uid. Otherwise a toast is shown and the screen closes.
                        if(data != null && !TextUtils.isEmpty(data.get("uid"))) {

                            String access_token = data.get("access_token");
                            String openid = data.get("openid");
                            bindQQ(access_token,openid);

                        } else {
                            showToast("QQ授权失败,请重新授权");
                            finish();
                        }

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        showToast("QQ授权失败,请重新授权");
                        finish();

                    }

                    // A user cancel closes the screen without a toast.
                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        finish();
                    }

                });
    }


    private void bindQQ(String access_token, String openid) {

        Net net = Net.url("https://app.example/mag/user/v1/user/bindQQ");
        net.param("access_token", access_token);
        net.param("openid",openid);
        // The activity closes once the server answers or the request fails, whether or not the
        // bind succeeded; the result is not inspected.
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
               finish();

            }

            @Override
            public void onResult(Result r) {
                finish();
            }
        });


    }

    /**
     * Overriding finish() puts hideProgress() on every exit path, including the OAuth callbacks
     * and the bind request.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
