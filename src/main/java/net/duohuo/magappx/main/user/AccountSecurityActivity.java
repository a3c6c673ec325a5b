/*
 * Fetches the account details from API.User.userDetailInfo each time the screen resumes and fills
 * the four text rows from the answer. The click handlers only open the matching change or bind
 * screens through UrlSchemeProxy, so changes made there show up when the user comes back.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 账号与安全: the account's name, bound phone and QQ/WeChat binding, each row leading to where it is changed.
 */
@SchemeName("accountSecurity")
public class AccountSecurityActivity extends MagBaseActivity {
    TextView nameV;
    TextView phoneV;
    View changePwdLayoutV;
    TextView qqStatueV;
    TextView wxstatueV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setTitle("账号与安全");
    }

    /** Shown again on each return, as the rows lead to where they change. */
    @Override
    protected void onResume() {
        super.onResume();
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer leaves the rows untouched, so the values shown before stay on
                // screen.
                if (result.success()) {
                    JSONObject data = result.getData();
                    nameV.setText(data.getString("name"));
                    // An empty or missing phone shows the unbound label; otherwise the number
                    // itself is shown.
                    phoneV.setText(TextUtils.isEmpty(data.getString("phone")) ? "未绑定" : data.getString("phone"));
                    // Only whether an openid is present matters, and its value is never shown.
                    // Example: an empty qq_openid gives the unbound label, and any text gives the
                    // bound one.
                    qqStatueV.setText(TextUtils.isEmpty(data.getString("qq_openid")) ? "未绑定" : "已绑定");
                    wxstatueV.setText(TextUtils.isEmpty(data.getString("wx_openid")) ? "未绑定" : "已绑定");
                }
            }
        });
    }

    public void changPwdLayoutClick(View view) {
        UrlSchemeProxy.change_pwd(this).go();
    }

    public void changePhoneClick() {
        UrlSchemeProxy.phoneToBind(this).go();
    }

    public void bindQQ() {
        UrlSchemeProxy.qqBind(this).go();
    }

    public void bindWx() {
        UrlSchemeProxy.wxBind(this).go();
    }
}
