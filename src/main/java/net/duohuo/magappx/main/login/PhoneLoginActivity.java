/*
 * Runs SMS-code login: the user types a phone number, requests a verification code, and then
 * submits both. The country list comes from the site config's countryCode JSON array. With more
 * than one entry the user picks a country through CountryChoiceActivity; otherwise the first
 * entry's code is used. codeGet() posts the code request and, on success, starts a 60-second
 * countdown that keeps the button busy through isCodeGetting. onLogin() calls UserApi and, on
 * success, fires loginSuccess and pops back to IndexTabActivity.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity{
    @BindView(R.id.phone) EditText phoneV;
    @BindView(R.id.phone_clear) @ClickAlpha ImageView phoneClearV;
    @BindView(R.id.code) EditText codeV;
    @BindView(R.id.code_clear) @ClickAlpha ImageView codeClearV;
    @BindView(R.id.code_get) @ClickAlpha TextView codeGetV;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.login_text) TextView loginText;
    @BindView(R.id.login) @ClickAlpha RelativeLayout loginV;
    @BindView(R.id.country) TextView countryV;
    @BindView(R.id.region) TextView regionV;
    @BindView(R.id.layout) View layoutV;
    LoadingIcon loadingIcon;
    @Extra
    String accountType;
    @Inject
    EventBus bus;
    /**
     * Parsed country list; entries are read for their "country" and "code" fields. It may be null,
     * and both onCreate and codeGet check for that.
     */
    JSONArray country;
    private static final int country_choice = 5;
    /**
     * True while a countdown is running. codeGet() returns early while it is set, and the
     * countdown's final UI call clears it.
     */
    boolean isCodeGetting = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        setTitle(getResources().getString(R.string.sms_login));
        loadingIcon = new LoadingIcon(loginIcon);
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With no list or only one entry there is nothing to choose, so the country row is hidden.
        // The block below still writes entry 0 into those hidden views.
        if(country == null || country.size() <=1){
            layoutV.setVisibility(View.GONE);
        }
        if(country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());

        }
        // Discards pending pic_captcha_success events before onResume registers the listener that
        // reacts to them.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent intent = new Intent()
                .setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request updates the shown country and region. regionV's
        // text is what codeGet() sends when the list has several entries.
        if(resultCode == RESULT_OK && requestCode == country_choice){
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

 @OnClick(R.id.login)
    public void onLogin(View view){
     // While the login request is in flight, the loading icon blocks repeat submissions. Both
     // callbacks stop it.
     if(loadingIcon.isLoading()){
         return;
     }
     String phone = phoneV.getText().toString();
     if(TextUtils.isEmpty(phone)){
         showToast("请输入手机号");
         return;
     }
     String code = codeV.getText().toString();
     if(TextUtils.isEmpty(code)){
         showToast("请输入验证码");
         return;
     }
   loadingIcon.loading();
     //访问登录接口
        new UserApi(getActivity()).loginByPhone(phone, code, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {

              // On success the loginSuccess event is fired before the activity stack is popped
              // back to IndexTabActivity, and then this screen finishes.
              loadingIcon.stopLoading();
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                PhoneLoginActivity.this.finish();
            }

        });

    }

    @OnClick(R.id.code_get)
    public void codeGet(){
        // country_code is chosen as follows. With no parsed list it stays empty and nothing is
        // checked. With several entries it is the user-selected regionV text. With zero or one
        // entry it is entry 0's code, so a single entry whose code is "86" sends "86" without
        // consulting regionV, and an empty list stops here with a toast.
        String country_code = "";
        if(country != null){
            if(country.size() > 1){
                country_code = regionV.getText().toString();
                if(TextUtils.isEmpty(country_code)){
                    showToast("请输入区号");
                    return;
                }
            }else{
                country_code = country.isEmpty() ? "" : country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(country_code)){
                    showToast("请检查后台配置");
                    return;
                }
            }

        }
        // The busy check comes after validation, so invalid input still shows its toast while a
        // countdown is running.
        if(isCodeGetting){
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCode");
        net.param("country_code", country_code);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result r) {
                // Only a successful result starts the countdown and marks the button busy. A
                // failed result changes nothing here, and onError clears the flag.
                if(r.success()){
                    codeTime();
                    isCodeGetting = true;
                    codeGetV.setBackgroundResource(isCodeGetting?R.drawable.light_round:R.drawable.btn_round_link_n);
                    codeV.requestFocus();
                }
            }
        });

    }

    /**
     * Counts down on a worker thread. For i from 0 to 59 it sends 60 - i with transfer code 1 and
     * sleeps one second between steps, so the button reads 60s, 59s, down to 1s over about a
     * minute. doInUI applies each value on the UI thread, and any call with a transfer code other
     * than 1 restores the button text, its background and isCodeGetting.
     */
    public void codeTime(){
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    transfer(60-i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void doInUI(Object data, Integer transfer) {
                super.doInUI(data, transfer);
                if(transfer==1){
                    codeGetV.setText(data+"s后重新获取");
                }else{
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                    codeGetV.setBackgroundResource(isCodeGetting?R.drawable.light_round:R.drawable.btn_round_link_n);
                }
            }
        });
    }

    /**
     * Both EditTexts trigger this method. Each clear button is shown only when its field has text,
     * and the login label is dimmed to 0.6 alpha unless both fields are filled; for example, a
     * phone number with an empty code gives 0.6.
     */
    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged(){
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString())?View.GONE:View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString())?View.GONE:View.VISIBLE);
        ViewHelper.setAlpha(loginText, (!TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString()))?1.0f:0.6f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v){
        // Depends on the layout: the field to clear must be child index 1 of the clear button's
        // parent, for both phone_clear and code_clear.
        EditText editText = (EditText) ((ViewGroup)v.getParent()).getChildAt(1);
        editText.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name and removed in onStop, so each resume
        // adds it again. The event re-runs codeGet() with the current inputs.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success",getClass().getSimpleName());
    }

}
