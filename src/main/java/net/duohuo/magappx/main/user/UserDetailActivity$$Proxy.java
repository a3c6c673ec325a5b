/*
 * Fills in the fields of UserDetailActivity that its annotations ask for. inject sets config from
 * the Ioc container and hands the five @ClickAlpha views to IUtil.touchAlpha. Both event methods
 * do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;

public class UserDetailActivity$$Proxy implements IProxy<UserDetailActivity> {

	public void inject(Context context, UserDetailActivity activity) {
		activity.config = Ioc.get(context, SiteConfig.class);
		IUtil.touchAlpha(activity.headV);
		IUtil.touchAlpha(activity.birthDateV);
		IUtil.touchAlpha(activity.sexLineV);
		IUtil.touchAlpha(activity.signatureLayoutV);
		IUtil.touchAlpha(activity.avatarLayoutV);
	}

	public void injectEvent(UserDetailActivity activity) {
	}

	public void unInjectEvent(UserDetailActivity activity) {
	}
}
