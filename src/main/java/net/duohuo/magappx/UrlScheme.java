/*
 * Routes link strings to screens and drops unknown names silently. The app's scheme comes from the
 * app_code string, read when the class first loads, so Ioc must already be set up by then.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.SchemeFragmentActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Opens the links of the app's pages and data: appcode://name?query opens the screen that
 * UrlSchemeProxy names for name, or the fragment it names (in a SchemeFragmentActivity), with the
 * query as its extras; an http(s) link opens in the web screen.
 */
public class UrlScheme {

	/** The scheme of the app's own links. */
	public static final String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

	public static void toUrl(Context context, String link) {
		if (TextUtils.isEmpty(link)) {
			return;
		}
		Intent intent;
		if (link.startsWith("http://") || link.startsWith("https://")) {
			intent = new Intent(context, BaseWebActivity.class).putExtra("url", link);
		} else {
			String name = Uri.parse(link).getHost();
			Class screen = UrlSchemeProxy.urlToActivity(name);
			if (screen == null && UrlSchemeProxy.urlToFragment(name) == null) {
				return;
			}
			intent = new Intent(context, screen != null ? screen : SchemeFragmentActivity.class).putExtras(getParamMap(link));
			if (screen == null) {
				intent.putExtra(SchemeFragmentActivity.FRAGMENT, name);
			}
		}
		// Starting an activity from a context that isn't an Activity, such as the application,
		// needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** The link's query, each value as a String. */
	public static Bundle getParamMap(String link) {
		Bundle params = new Bundle();
		Uri uri = Uri.parse(link);
		for (String key : uri.getQueryParameterNames()) {
			params.putString(key, uri.getQueryParameter(key));
		}
		return params;
	}
}
