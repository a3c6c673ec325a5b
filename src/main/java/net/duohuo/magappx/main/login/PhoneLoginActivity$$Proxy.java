/*
 * Fills in the annotated members of a PhoneLoginActivity. It fetches the EventBus from the Ioc
 * container, applies touchAlpha to the four clickable view fields, and reads the accountType
 * extra, trying the camel-case key first and then the underscored key that StrUtil.camel2Underline
 * produces.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Generate Proxy<Activity>
 */
public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {   
	
	@Override
	public void inject(Context context, PhoneLoginActivity target) {
		
		
		target.bus = Ioc.get(context, EventBus.class);
		IUtil.touchAlpha(target.codeClearV);
		IUtil.touchAlpha(target.loginV);
		IUtil.touchAlpha(target.codeGetV);
		IUtil.touchAlpha(target.phoneClearV);
		
		// If neither key is present, getStringExtra returns null and accountType stays null.
		if (target.getIntent().hasExtra("accountType")) {
			target.accountType = target.getIntent().getStringExtra("accountType");
		} else {
			target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
		}
	}
	
	/**
	 * No bus listeners are added here; the activity registers its own listener in onResume and
	 * removes it in onStop.
	 */
	@Override
	public void injectEvent(PhoneLoginActivity target) {
	
	}
	
	@Override
	public void unInjectEvent(PhoneLoginActivity target) {
	
	}
	
}
