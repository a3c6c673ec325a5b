/*
 * Fills a PhoneBindActivity's injected fields: the EventBus comes from Ioc, four view fields get
 * IUtil.touchAlpha, and three string extras come from the launching intent. Each extra is read
 * under its own name, and if the intent lacks that name, under the camel2Underline form of it.
 * touchAlpha receives whatever the view fields hold when inject runs, so the views must already be
 * bound.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<net.duohuo.magappx.main.login.PhoneBindActivity> {
    public void inject(Context context, net.duohuo.magappx.main.login.PhoneBindActivity target) {
        target.bus = Ioc.get(context, net.duohuo.core.eventbus.EventBus.class);
IUtil.touchAlpha(target.loginV);
IUtil.touchAlpha(target.codeGetV);
IUtil.touchAlpha(target.codeClearV);
IUtil.touchAlpha(target.phoneClearV);
		// hasExtra decides the key name; if neither name is present, getStringExtra yields null
		// and the field becomes null.
		if(target.getIntent().hasExtra("value")) {
			target.value = (String)target.getIntent().getStringExtra("value");
		} else {
			target.value = target.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
		}
		
		if(target.getIntent().hasExtra("key")) {
			target.key = (String)target.getIntent().getStringExtra("key");
		} else {
			target.key = target.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
		}
		
		if(target.getIntent().hasExtra("type")) {
			target.type = (String)target.getIntent().getStringExtra("type");
		} else {
			target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}
		
        
    }
    /**
     * The activity has no event handlers to attach here, so both event hooks are empty.
     */
    public void injectEvent(net.duohuo.magappx.main.login.PhoneBindActivity target ) {
    }
    public void unInjectEvent(net.duohuo.magappx.main.login.PhoneBindActivity target ) {
    }
}
