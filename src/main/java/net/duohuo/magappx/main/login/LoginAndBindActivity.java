/*
 * Binds the identity passed in the qqWx, openid and accessToken extras to an existing account. The
 * user submits account and password; on success UserApi records the login, then bindQQ runs when
 * qqWx is "qq" and bindWx otherwise, and a "loginSuccess" event fires before activities are popped
 * back to LoginActivity. If the server answers 1004, the form switches to phone and SMS code:
 * codeGet requests a code and starts a 60-second countdown, and onLoginBind validates the code,
 * logs in with the phone and reaches the same loginSuccess. loadingIcon and isCodeGetting block
 * repeated submits and code requests.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class LoginAndBindActivity extends MagBaseActivity {

   @Inject
   EventBus bus;
   @BindView(R.id.region)
   TextView regionV;
   @BindView(R.id.name)
   EditText nameV;
   @BindView(R.id.name_clear)
   @ClickAlpha
           View nameClearV;
   @BindView(R.id.phone)
   EditText phoneV;
   @BindView(R.id.phone_clear)
   @ClickAlpha
           ImageView phoneClearV;
   @BindView(R.id.code)
   EditText codeV;
   @BindView(R.id.code_clear)
   @ClickAlpha
           ImageView codeClearV;
   @BindView(R.id.code_get)
   TextView codeGetV;
   @BindView(R.id.password)
   EditText passwordV;
   @BindView(R.id.password_clear)
   @ClickAlpha
           View passwordClearV;
   @BindView(R.id.password_show_or_hide)
   @ClickAlpha
           TextView passwordShowOrHide;
   @BindView(R.id.login)
   @ClickAlpha
           View loginV;
   @BindView(R.id.login_icon)
           ImageView loginIcon;

   /**
    * Created in onCreate on loginIcon; while it is loading, onLogin and onLoginBind return early.
    */
   LoadingIcon loadingIcon;

   @BindView(R.id.login_text)
   TextView loginText;

   @BindView(R.id.layout)
   View layoutV;


   /**
    * Compared with "qq" in loginSuccess; any other value, this default included, selects bindWx.
    */
   @Extra(def = "qqWx")
   String qqWx;

   @Extra
   String accessToken;

   @Extra
   String openid;

   Handler handler = new Handler();

   @BindView(R.id.country)
   TextView countryV;

   /**
    * Parsed from SiteConfig.countryCode in onCreate; its size decides whether the region row shows
    * and where codeGet takes the country code from.
    */
   JSONArray country;
   private static final int country_choice = 9;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.login_wx_bind_account);
      setTitle("绑定已有账号");
      // Runs once before any typing so the clear buttons and login label match the starting text.
      onTextChanged();
      country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
      // With zero or one country there is nothing to choose, so the row is hidden, yet a single
      // entry still fills the country and region labels below.
      if (country == null || country.size()<=1){
         layoutV.setVisibility(View.GONE);
      }
      if (country != null && country.size() > 0) {
         countryV.setText(country.getJSONObject(0).getString("country").toString());
         regionV.setText(country.getJSONObject(0).getString("code").toString());
      }
      loadingIcon = new LoadingIcon(loginIcon);
      nameV.setSelection(nameV.length());
      // Called before onResume registers the pic_captcha_success listener that calls codeGet.
      bus.clearEvents("pic_captcha_success");
   }

   /**
    * Bound to four fields but reads only name and password: each clear button shows only when its
    * field has text, and loginText drops to 0.6 alpha when either is empty. The button stays
    * clickable; onLogin does its own empty checks.
    */
   @OnTextChanged({R.id.name, R.id.password, R.id.code, R.id.phone})
   public void onTextChanged() {
      nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
      passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
      ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) ||TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f:1f);
   }

   @OnClick(R.id.password_show_or_hide)
   public void setPasswordShowOrHide(View view) {
      TextView tv = (TextView) view;
      // The label holds the state: "显示" means masked, so a tap shows plain text and relabels to
      // "隐藏"; any other label masks again.
      if ("显示".equals(tv.getText())) {
         tv.setText("隐藏");
         passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
         tv.setText("显示");
         passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
      passwordV.setSelection(passwordV.length());
   }

   @OnClick({R.id.name_clear, R.id.phone_clear, R.id.code_clear, R.id.password_clear})
   public void onClear(View view) {
      // Depends on layout order: the EditText must be child 1 of the clear button's parent,
      // otherwise the cast fails or another field is cleared.
      ViewGroup viewGroup = (ViewGroup) view.getParent();
      EditText editText = (EditText) viewGroup.getChildAt(1);
      editText.setText("");
   }

   @OnClick(R.id.country)
   public void choiceCountry() {

      Intent it = new Intent();
      it.setClass(this, CountryChoiceActivity.class);
      startActivityForResult(it, country_choice);
   }


   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a RESULT_OK reply to the country_choice request updates the labels; a missing extra
      // leaves a label empty.
      if (resultCode == RESULT_OK && requestCode == country_choice) {
         String country = data.getStringExtra("country");
         String region = data.getStringExtra("region");
         countryV.setText(country);
         regionV.setText(region);
      }
   }

   @OnClick(R.id.login)
   public void onLogin(View view) {
      // onLogin never starts loadingIcon itself, so this only blocks while onLoginBind's request
      // is running.
      if (loadingIcon.isLoading()) {
         return;
      }
      final String name = nameV.getText().toString();
      if (TextUtils.isEmpty(name)) {
         showToast("请输入用户名");
         return;
      }
      final String pwd = passwordV.getText().toString();
      if (TextUtils.isEmpty(pwd)) {
         showToast("请输入密码");
         return;
      }
      Net net = Net.url("https://app.example/mag/user/v1/user/login");
      net.param("account", name);
      net.param("password", pwd);
      net.post(new Task<Result>() {
         // 结果码 1004 改写为 need_bind_phone
         @Override
         public Object buildResult(Result mRes) {
            if ("1004".equals(mRes.code())) {
               mRes.json().put("code", "need_bind_phone");
            }
            return mRes;
         }

         @Override
         public void onResult(Result res) {
            // Checked in order: 1006 shows "用户不存在", need_bind_phone swaps the form, and only then
            // does success lead to loginSuccess; any other failure shows nothing here.
            String code = res.code();
            if ("1006".equals(code)) {
               showToast("用户不存在");
            } else if ("need_bind_phone".equals(code)) {
               showToast("当前用户不存在手机号请先绑定手机号");
               // 隐藏输入账号、密码布局，显示手机+验证码布局
               findViewById(R.id.accout_pswd).setVisibility(View.GONE);
               findViewById(R.id.phone_code).setVisibility(View.VISIBLE);
               // Swaps the login button for login_bind, so the next submit goes to onLoginBind
               // with account and password still in their hidden fields.
               findViewById(R.id.login).setVisibility(View.GONE);
               findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
            } else if (res.success()) {
               loginSuccess(res);
            }
         }
      });
   }


   /**
    * Records the login with userApi.loginSuccess before starting the bind; task is handed to the
    * bind call, and its onResult fires "loginSuccess" and pops activities until LoginActivity.
    */
   private void loginSuccess(Result res) {
      final Task task = new Task() {
         @Override
         public void onResult(Object object) {
            //关闭所有login相关的页面
            Ioc.get(EventBus.class).fireEvent("loginSuccess");
            Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
         }
      };
      final UserApi userApi = new UserApi(getActivity());
      userApi.loginSuccess(res);
      if (qqWx.equals("qq")){
//         qq
         userApi.bindQQ(openid, accessToken, task);
      } else {
//         wx
         userApi.bindWx(openid, accessToken, task);
      }
   }

   @OnClick(R.id.login_bind)
   public void onLoginBind(View view) {
      if (loadingIcon.isLoading()) {
         return;
      }
      final String phone = phoneV.getText().toString();
      if (TextUtils.isEmpty(phone)) {
         showToast("请输入手机号");
         return;
      }
      final String code = codeV.getText().toString();
      if (TextUtils.isEmpty(code)) {
         showToast("请输入验证码");
         return;
      }
      // Account and password typed before the form switch are read from the now hidden fields and
      // sent with the phone binding.
      final String name = nameV.getText().toString();
      final String password = passwordV.getText().toString();

      // Started before posting and handed to net.loading, so taps on either button return early
      // while it runs.
      loadingIcon.loading();
      Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
      net.param("phone", phone);
      net.param("code", code);
      net.loading(loadingIcon);
      net.post(new Task<Result>() {
         @Override
         public void onResult(final Result res) {
            // 1005 is checked before success; on success loginAndBindPhone gets an empty fifth
            // argument, and its callback passes this validation result, not a login result, to
            // loginSuccess.
            if ("1005".equals(res.code())) {
               showToast("手机号已绑定其他账号");
            } else {
               if (res.success()) {
                  new UserApi(getActivity()).loginAndBindPhone(name, password, phone, code, "", new UserApi.LoginCallBack() {
                     @Override
                     public void onLogin() {
                        loginSuccess(res);
                     }
                  });
               } else {
                  showToast("登录失败");
               }
            }
         }
      });
   }

   @OnClick(R.id.code_get)
   public void codeGet() {
      // isCodeGetting blocks repeat requests from the moment a request starts until the countdown
      // resets it. onError and a refusal also clear it.
      if (isCodeGetting) {
         return;
      }
      // No country list leaves the code empty; more than one entry requires the region label;
      // otherwise the first entry's code is used, and an empty list or blank code stops with
      // "请检查后台配置".
      String country_code = "";
      if (country != null) {
         if (country.size() > 1) {
            country_code = regionV.getText().toString();
            if (TextUtils.isEmpty(country_code)) {
               showToast("请输入区号");
               return;
            }
         } else {
            country_code = country.isEmpty() ? "" : country.getJSONObject(0).getString("code").toString();
            if (TextUtils.isEmpty(country_code)) {
               showToast("请检查后台配置");
               return;
            }
         }
      }
      if (TextUtils.isEmpty(phoneV.getText().toString())) {
         showToast("请输入手机号");
         return;
      }
      // Set before posting, so a pic_captcha_success event that calls codeGet during the request
      // also returns early.
      isCodeGetting = true;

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
         public void onResult(Result res) {
            if (res.success()) {
               codeTime();
               // Stays true for the whole countdown; codeTime's UI callback clears it.
               isCodeGetting = true;
            } else {
               isCodeGetting = false;
            }
         }
      });
   }

   boolean isCodeGetting = false;

   public void codeTime() {
      ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
         @Override
         public void doInBackground() {
            super.doInBackground();
            // Sends 60, 59 down to 1 as type-1 updates with a one-second sleep after each, about
            // 60 seconds in all; an interrupted sleep is ignored and the loop continues.
            for (int i = 0; i < 60; i++) {
               transfer(60 - i, 1);
               try {
                  Thread.sleep(1000);
               } catch (Exception e) {
               }
            }

         }

         @Override
         public void doInUI(Object transfer, Integer type) {
            super.doInUI(transfer, type);
            // Type 1 carries the seconds left, shown as "60s后重新获取" on the first tick; any other
            // type restores "获取验证码" and allows a new request.
            if (type == 1) {
               codeGetV.setText(transfer + "s后重新获取");
            } else {
               isCodeGetting = false;
               codeGetV.setText("获取验证码");
            }
         }
      });
   }

   @Override
   protected void onResume() {
      super.onResume();

      // Keyed by the class's simple name, the same key onStop unregisters, so captcha success
      // events call codeGet only between onResume and onStop.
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
      bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
   }

}
