/*
 * Lets the user bind or change the account's phone number. It requests a verification code for a
 * phone and country code, then blocks further requests while a countdown runs, and finally posts
 * the phone and code, storing the phone in UserPreference on success. The country list comes from
 * SiteConfig.countryCode as a JSON array; its first entry fills the country and region labels, and
 * CountryChoiceActivity can replace them. A non-empty code extra switches the title and button
 * text to the binding wording. While the screen is resumed, a pic_captcha_success event on the bus
 * reruns codeGet, and onStop removes that listener.
 */
package net.duohuo.magappx.main.user;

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

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FormUtil;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to pick up the
     * chosen country.
     */
    private static final int country_choice = 7;

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.change_phone_icon)
    ImageView changePhoneIcon;
    @BindView(R.id.change_phone_text)
    TextView changePhoneText;
    @BindView(R.id.change_phone)
    RelativeLayout changePhone;
    /**
     * Country-code list parsed from SiteConfig, or null when the config does not parse to an
     * array; its size decides whether the picker row is shown and where codeGet takes the country
     * code from.
     */
    JSONArray country;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;


    @Inject
    EventBus bus;
    /**
     * Extra read from the launching intent; any non-empty value only changes the screen title and
     * the button label.
     */
    @Extra
    String code;

    /**
     * Wraps the button icon; onChangePhone ignores taps while it reports a request in flight.
     */
    LoadingIcon loadingIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        loadingIcon = new LoadingIcon(changePhoneIcon);
        setTitle("更换手机号");
        if (!TextUtils.isEmpty(code)){
            setTitle("绑定手机");
            changePhoneText.setText("绑定");
        }
        // Sets clear-icon visibility and button alpha once for the starting field contents, since
        // the text watchers fire only on later edits.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With zero or one configured country there is nothing to choose, so the selector row is
        // hidden; for example, an array of one entry hides the row but still fills the labels
        // below.
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null && !country.isEmpty()) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }
        // Clears pending pic_captcha_success events before onResume registers the listener for
        // them.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker leaves the labels untouched.
        if (resultCode == -1) {
            switch (requestCode) {
                case country_choice:
                    String country = data.getStringExtra("country");
                    String region = data.getStringExtra("region");
                    countryV.setText(country);
                    regionV.setText(region);
                    break;
            }
        }
    }


    @OnClick(R.id.change_phone)
    public void onChangePhone(View view) {
        // A second tap while the bind request is pending returns early instead of posting again.
        if (loadingIcon.isLoading()){
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Net net = Net.url("http://app.site.example/mag/user/v1/User/bindPhone");
        net.param("phone", phone);
        net.param("code", code);
        net.loading(loadingIcon);
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    UserPreference userPreference = Ioc.get(UserPreference.class);
                    userPreference.setPhone(phone);
                    // Only when the launching intent carried the code "1004" is the new phone
                    // handed back to the caller with RESULT_OK.
                    if ("1004".equals(getIntent().getStringExtra("code"))){
                        Intent intent = new Intent();
                        intent.putExtra("phone",phone);
                        getActivity().setResult(-1,intent);
                    }
                    // Committed after setPhone, so the stored preference includes the new number.
                    userPreference.commit();
                    showToast("绑定手机号成功");
                    finish();
                }
            }
        });
    }

    /**
     * True while the countdown runs. It is set after a successful code request and cleared when
     * the countdown ends or the request errors; meanwhile codeGet sends nothing.
     */
    boolean isCodeGetting = false;


    @OnClick(R.id.code_get)
    public void codeGet() {
        String code = "";
        // With more than one country, the user-picked region label is sent. With exactly one, the
        // configured entry is sent, and with an empty array an error toast is shown. If the config
        // did not parse at all, an empty code is sent.
        if (country != null) {
            if (country.size() > 1) {
                code = regionV.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入区号");
                    return;
                }

            } else {
                code = country.isEmpty() ? "" : country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            return;
        }
        // Checked after validation, so a tap during the countdown still shows validation toasts
        // but sends no request.
        if (isCodeGetting) {
            return;
        }
        Net net = Net.url("http://app.site.example/mag/user/v1/User/bindPhoneCode");
        net.param("country_code", code);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                    isCodeGetting = true;
                    // Switches the button to the light_round background while the countdown runs.
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });

    }


    /**
     * Counts down on a ThreadWorker task, sending type-1 updates one second apart that doInUI
     * shows as a seconds label. Any other type restores the label, clears isCodeGetting and resets
     * the background.
     */
    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // i runs from 0 to 59 and sends 60 - i, so the label reads 60s first and 1s last,
                // about a minute in all.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void doInUI(Object value, Integer type) {
                super.doInUI(value, type);
                if (type == 1) {
                    codeGetV.setText(value + "s" + "后重新获取");
                } else {
                    codeGetV.setText("获取验证码");
                    isCodeGetting = false;
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });
    }


    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The button text is drawn at full opacity only when both fields have text and at 0.6
        // otherwise; taps still reach onChangePhone, which does its own checks.
        float alpha = FormUtil.isNotEmpyt(phoneV, codeV) ? 1F : 0.6F;
        ViewHelper.setAlpha(changePhoneText, alpha);
    }


    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View view) {
        // Relies on the layout placing the EditText as the second child of the clear icon's
        // parent; reordering that row breaks both clear buttons.
        EditText editText = (EditText) ((ViewGroup) view.getParent()).getChildAt(1);
        editText.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered under the class's simple name so onStop can remove exactly this listener;
        // each resume registers it again after a stop removed it.
        bus.registerListener("pic_captcha_success", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // A successful picture captcha retries the code request with the current field
                // values.
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", this.getClass().getSimpleName());
    }
}
