/*
 * Shows the registration form and submits it through UserApi.register. Fields marked @Extra come
 * from the launching intent. The form starts with the name pre-filled and the male box checked,
 * and the invite-code box appears only when the site config enables invite registration. On
 * submit, the typed values and the extras go out in one parameter map. On success the screen
 * either opens UserMoreInfoActivity or fires loginSuccess and unwinds to IndexTabActivity,
 * depending on SiteConfig.isOpenMoreData, and then it finishes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {
	
	@BindView(R.id.name) EditText nameV;
	
	@ClickAlpha
	@BindView(R.id.name_clear)View nameClearV;
	
	@BindView(R.id.password) EditText passwordV;
	
	@ClickAlpha
	@BindView(R.id.register) View registerV;
	
	@BindView(R.id.register_icon) ImageView registerIcon;
	@BindView(R.id.register_text)TextView registerText;
	
	/**
	 * Wraps registerIcon, and its loading state doubles as the in-flight flag that blocks a second
	 * submit until a callback stops it.
	 */
	LoadingIcon loadingIcon;
	
	@Extra
	String accessToken;
	@Extra
	String code;
	@Extra(def="register")
	String type;
	@Extra(def="")
	String name;
	@Extra(def="")
	String heardUrl;
	@Extra(def="loginAccount")
	String accountType;
	@Extra
	String phone;
	@Extra
	String openid;
	@Extra(def="")
	String security_code;
	
	@BindView(R.id.sex_man) DhCheckBox sexMan;
	@BindView(R.id.sex_woman) DhCheckBox sexWoman;
	@BindView(R.id.password_show_or_hide) TextView passwordShowOrHide;
	
	@BindView(R.id.invite_box) View inviteBoxV;
	@BindView(R.id.invite_code) EditText inviteCodeV;
	@BindView(R.id.invite_tip) TextView inviteTipV;
	
	/**
	 * Set only in onCreate from the site config. It stays false when invite registration is off,
	 * so onRegister skips the invite-code check.
	 */
	private boolean inviteCodeRequired;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_register_activity);
		loadingIcon = new LoadingIcon(registerIcon);
		setTitle("基本资料");
		SiteConfig siteConfig = Ioc.get(SiteConfig.class);
		// name is null when no extra supplied it, and setSelection below needs a non-null string
		// to put the cursor at the end.
		if(name == null) {
			name = "";
		}
		nameV.setText(name);
		nameV.setSelection(name.length());
		// The button label tells the user whether a second profile step follows, matching the
		// branch that onRegister's success callback takes.
		registerText.setText(siteConfig.isOpenMoreData == 1 ? "下一步" : "完成");
		// Called once directly so the button's dimmed or full alpha matches the pre-filled name
		// before the user types anything.
		onTextChanged();
		
		sexMan.setChecked(true);
		// The two boxes work as a radio pair: checking or unchecking one sets the other to the
		// opposite state.
		sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
			@Override
			public void onChange(View compoundButton, boolean isChecked) {
				sexWoman.setChecked(!isChecked);
			}
		});
		sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
			@Override
			public void onChange(View compoundButton, boolean isChecked) {
				sexMan.setChecked(!isChecked);
			}
		});
		
		if(SafeJsonUtil.getBoolean(siteConfig.open_invite_register)){
			inviteBoxV.setVisibility(View.VISIBLE);
			inviteTipV.setVisibility(TextUtils.isEmpty(siteConfig.global_invite_register_tip) ? View.GONE : View.VISIBLE);
			inviteTipV.setText(siteConfig.global_invite_register_tip);
			inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);
			inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)" : "请输入邀请码(选填)");
		} else {
			inviteBoxV.setVisibility(View.GONE);
			inviteTipV.setVisibility(View.GONE);
		}
	}
	
	@OnTextChanged(R.id.name)
	public void onTextChanged(){
		// An empty name gives alpha 0.6 only as a visual cue. The button stays clickable, and
		// onRegister rejects the empty name itself.
		ViewHelper.setAlpha(registerText, TextUtils.isEmpty(nameV.getText().toString()) ? 0.6f : 1);
	}
	
	@OnClick(R.id.register)
	public void onRegister(View view) {
		// Ignores taps while a request is pending, so one tap sends at most one registration.
		if(loadingIcon.isLoading()){
			return;
		}
		final String name = nameV.getText().toString();
		if(TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}
		
		if(inviteCodeRequired && TextUtils.isEmpty(inviteCodeV.getText())) {
			showToast("请输入邀请码");
			return;
		}
		// Loading starts only after both validations pass, and the failure and success callbacks
		// below each stop it.
		loadingIcon.loading();
		
		HashMap<String,Object> params = new HashMap<>();
		params.put("type", type);
		params.put("nickname", name);
		params.put("head", heardUrl);
		params.put("openid", openid);	
		params.put("access_token", accessToken);	
		params.put("phone", phone);	
		params.put("code", code);
		// Sex is encoded as 1 when the male box is checked and 2 otherwise.
		params.put("sex", sexMan.isChecked() ? 1 : 2);
		params.put("security_code", security_code);
		params.put("password", passwordV.getText().toString());
		params.put("invitecode", inviteCodeV.getText());
		new UserApi(getActivity()).register(params, accountType, new UserApi.LoginCallBack() {
			
			@Override
			public void onLoginFail() {
				super.onLoginFail();
				loadingIcon.stopLoading();
			}
			
			@Override
			public void onLogin() {
				loadingIcon.stopLoading();
				// The config is read again here rather than cached. It chooses between the extra
				// profile step and returning straight to the index tab, and in both cases this
				// screen finishes afterwards.
				if(Ioc.get(SiteConfig.class).isOpenMoreData == 1){
					Intent intent = new Intent();
					intent.setClass(getActivity(), UserMoreInfoActivity.class);
					intent.putExtra("name", name);
					intent.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
					intent.putExtra("accountType", accountType);
					RegisterActivity.this.startActivity(intent);
				}else{
					Ioc.get(EventBus.class).fireEvent("loginSuccess");
					Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
				}
				RegisterActivity.this.finish();
			}
		});
		
	}
	
	@OnClick(R.id.name_clear)
	public void onClear(View v){
		// Assumes the clear button's parent holds the target EditText at child index 1, so
		// reordering that layout breaks this cast.
		final EditText editText = (EditText) ((ViewGroup)v.getParent()).getChildAt(1);
		editText.setText("");
	}
	
	@OnClick(R.id.invite_code_clear)
	public void inviteCodeClear(View v){
		inviteCodeV.setText("");
	}
	
	@OnClick(R.id.password_show_or_hide)
	public void setPasswordShowOrHide(View v){
		final TextView view = (TextView) v;
		// The label text holds the state. While it reads the first label, a tap shows the password
		// as plain text and switches the label; otherwise the password is masked again and the
		// label switches back.
		if("显示".equals(view.getText())){
			view.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else{
			view.setText("显示");
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Puts the cursor back at the end of the password after the transformation is swapped.
		passwordV.setSelection(passwordV.length());
	};
	
	
}
