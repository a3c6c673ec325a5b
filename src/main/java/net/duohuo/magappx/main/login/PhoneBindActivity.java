/*
 * Lets a user log in with a phone number and an SMS code. The country code comes from the site
 * config or from a chooser screen. codeGet requests a code and starts a 60-second countdown, and
 * onLogin submits the phone and code through UserApi.loginByPhone, closing the screen on success.
 * Two flags prevent duplicate work: loadingIcon's state blocks a second login while one is
 * running, and isCodeGetting blocks new code requests during the countdown. While the screen is
 * resumed, a "pic_captcha_success" event on the bus calls codeGet again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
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

/**
 * 绑定手机号
 */
@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {

	@Extra
	String key;
	@Extra
	String value;
	@Extra
	String type;
	public static final String type_wx = "wx";
	public static final String type_qq = "qq";
	public static final String type_account = "account";
	@Inject
	EventBus bus;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_bind_activity);
		setTitle("绑定手机号");
		loadingIcon = new LoadingIcon(loginIcon);
		// This is called once at startup so the clear buttons and the login text alpha match the
		// initially empty fields.
		onTextChanged();
		
		// countryCode is parsed as a JSON array of objects with "country" and "code" keys; the
		// chooser row stays visible only when there is more than one entry.
		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		if(country!=null&&country.size()>1){
		}else{
			layoutV.setVisibility(View.GONE);
		}
		
		// The first entry is shown by default; for example, a one-entry config hides the chooser
		// but still fills in its country and code.
		if(country!=null&&country.size()>0){
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}
		// Stale captcha events are dropped before onResume registers the listener.
		bus.clearEvents("pic_captcha_success");
	}
	
	@OnClick(R.id.choice_country)
	public void choiceCountry(){
		Intent intent = new Intent();
		intent.setClass(this, CountryChoiceActivity.class);
		startActivityForResult(intent, country_choice);
	}
	
	/**
	 * This request code matches the check in onActivityResult.
	 */
	private static final int country_choice = 8;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With RESULT_OK, data is read without a null check, so the chooser must return an intent
		// holding "country" and "region".
		if(resultCode==Activity.RESULT_OK&&requestCode==country_choice){
			String countryStr = data.getStringExtra("country");
			String regionStr =data.getStringExtra("region");
			countryV.setText(countryStr);
			regionV.setText(regionStr);
		}
	}
	
	@BindView(R.id.country)
	TextView countryV;
	@BindView(R.id.region)
	TextView regionV;
	
	@BindView(R.id.layout)
	View layoutV;

	@BindView(R.id.phone)
	EditText phoneV;
	@BindView(R.id.phone_clear)
	@ClickAlpha
	ImageView phoneClearV;
	
	@BindView(R.id.code)
	EditText codeV;
	@BindView(R.id.code_clear) @ClickAlpha
	ImageView codeClearV;
	
	@BindView(R.id.login)
	@ClickAlpha
	RelativeLayout loginV;
	@BindView(R.id.login_icon)
	ImageView loginIcon;
	@BindView(R.id.login_text)
	TextView loginText;
	
	@BindView(R.id.code_get) @ClickAlpha
	TextView codeGetV;
	
	LoadingIcon loadingIcon;
	
	@OnClick(R.id.login)
	public void onLogin(View view){
		// Taps are ignored while a login request is in flight.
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
		new UserApi(getActivity()).loginByPhone(phone, code, "", new UserApi.LoginCallBack() {
			
			// On failure the spinner stops so the user can try again; on success the screen
			// finishes.
			@Override
			public void onLoginFail() {
				super.onLoginFail();
				loadingIcon.stopLoading();
			}
			
			@Override
			public void onLogin() {
				loadingIcon.stopLoading();
				finish();
			}
		});
	}
	JSONArray country;
	/**
	 * This is true from a successful code request until the countdown resets it; onError also
	 * resets it.
	 */
	boolean isCodeGetting = false;

	@OnClick(R.id.code_get)
	public void codeGet(){
		// Choosing the code: with more than one country, the user's region text is used; with
		// exactly one, the code from the config is used; an empty array gives "" and shows the
		// config toast; a null array leaves code "" and the request is sent with an empty
		// country_code.
		if(isCodeGetting){
			return;
		}
		String code = "";
		if(country!=null){
			if(country.size()>1){
				code=regionV.getText().toString();
				if(TextUtils.isEmpty(code)){
					showToast("请输入区号");
					return;
				}
			}else{
				code=country.isEmpty()?"":country.getJSONObject(0).getString("code").toString();
				if(TextUtils.isEmpty(code)){
					showToast("请检查后台配置");
					return;
				}
			}
		}
		if(TextUtils.isEmpty(phoneV.getText().toString())){
			showToast("请输入手机号");
			return;
		}
		Net request = Net.url("http://api.site.example/mag/user/v1/user/phoneLoginCode");
		request.param("country_code", code);
		request.param("phone", phoneV.getText().toString());
		request.post(new Task<Result>() {
			@Override
			public void onError() {
				super.onError();
				isCodeGetting = false;
			};
			@Override
			public void onResult(Result result) {
				// Only a successful result starts the countdown and blocks further requests; any
				// other result leaves the flag unchanged.
				if(result.success()){
					codeTime();
					// Reset when the 60 seconds end.
					isCodeGetting = true;
				}
			}
		});

	}
	
	/**
	 * The background loop posts the numbers 60 down to 1 with step 1, one per second, so the label
	 * reads "60s后重新获取" first and "1s后重新获取" last; any step other than 1 restores the label and
	 * clears isCodeGetting.
	 */
	public void codeTime(){
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
			@Override
			public void doInBackground() {
				super.doInBackground();
				for(int i=0;i<60;i++){
					transfer(60-i, 1);
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
					}
				}
			}
			@Override
			public void doInUI(Object result, Integer step) {
				super.doInUI(result, step);
				if(step==1){
					codeGetV.setText(result+"s后重新获取");
				}else{
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}
		});
	}
	
	@OnTextChanged({R.id.phone, R.id.code})
	public void onTextChanged() {
		// Each clear button is visible only when its field has text; the login text is dimmed to
		// 0.6 alpha if either field is empty, for example when the phone is filled in but the code
		// is not.
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString())?View.GONE:View.VISIBLE);
		codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString())?View.GONE:View.VISIBLE);
		ViewHelper.setAlpha(loginText, (TextUtils.isEmpty(phoneV.getText().toString())||TextUtils.isEmpty(codeV.getText().toString()))?0.6f:1);
	}
	
	@OnClick({R.id.phone_clear,R.id.code_clear})
	public void onClear(View v) {
		// This depends on the layout: the clear button's parent must hold the EditText at child
		// index 1, or the cast fails.
		EditText view = (EditText) ((ViewGroup)v.getParent()).getChildAt(1);
		view.setText("");
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The listener is registered under the class's simple name so that onStop removes the same
		// registration; the event re-runs codeGet once the picture captcha is passed.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(),new OnEventListener() {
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
		bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
	}
}
