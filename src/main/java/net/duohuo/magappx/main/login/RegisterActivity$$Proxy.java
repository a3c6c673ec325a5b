/*
 * Copies launch-intent extras into a RegisterActivity's fields and applies IUtil.touchAlpha to its
 * register and name-clear views. Each extra is read under its exact key when the intent has it,
 * and otherwise under the key passed through StrUtil.camel2Underline. Only accountType and type
 * get fallback values when the result is null or empty, so the other fields can stay null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {

	@Override
	public void inject(Context context, RegisterActivity t) {
		
		// Reads t.registerV and t.nameClearV, so those views must already be bound to the activity
		// before inject runs.
		IUtil.touchAlpha(t.registerV);
		
		IUtil.touchAlpha(t.nameClearV);
		
		if (t.getIntent().hasExtra("accountType")) {
			t.accountType=t.getIntent().getStringExtra("accountType");
		}else{
			t.accountType=t.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
		}
		
		// An extra missing under both keys gives null from getStringExtra. Null and empty both
		// take the fallback, so an accountType of "" becomes "loginAccount".
		if(t.accountType==null||t.accountType.length()==0){
			t.accountType="loginAccount";
		}
		
		if (t.getIntent().hasExtra("name")) {
			t.name=t.getIntent().getStringExtra("name");
		}else{
			t.name=t.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
		}
		
		if (t.getIntent().hasExtra("openid")) {
			t.openid=t.getIntent().getStringExtra("openid");
		}else{
			t.openid=t.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		}
		
		if (t.getIntent().hasExtra("code")) {
			t.code=t.getIntent().getStringExtra("code");
		}else{
			t.code=t.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
		}
		
		if (t.getIntent().hasExtra("type")) {
			t.type=t.getIntent().getStringExtra("type");
		}else{
			t.type=t.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}
		
		// Same fallback for type: an absent or empty value becomes "register", and that is the
		// value onRegister later sends as the request type.
		if(t.type==null||t.type.length()==0){
			t.type="register";
		}
		
		if (t.getIntent().hasExtra("accessToken")) {
			t.accessToken=t.getIntent().getStringExtra("accessToken");
		}else{
			t.accessToken=t.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		}
		
		if (t.getIntent().hasExtra("security_code")) {
			t.security_code=t.getIntent().getStringExtra("security_code");
		}else{
			t.security_code=t.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
		}
		
		if (t.getIntent().hasExtra("phone")) {
			t.phone=t.getIntent().getStringExtra("phone");
		}else{
			t.phone=t.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
		}

		if (t.getIntent().hasExtra("heardUrl")) {
			t.heardUrl=t.getIntent().getStringExtra("heardUrl");
		}else{
			t.heardUrl=t.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
		}
		
	}

	@Override
	public void unInjectEvent(RegisterActivity t) {
		
	}

	@Override
	public void injectEvent(RegisterActivity t) {
		
	}

}
