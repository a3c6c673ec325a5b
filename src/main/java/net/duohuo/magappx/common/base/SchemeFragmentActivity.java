/*
 * Hosts one fragment resolved from a link, added only on a fresh start. After a restore the
 * fragment manager brings back the old one, so adding again would duplicate it. Any failure to
 * resolve or create the fragment closes the screen.
 */
package net.duohuo.magappx.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * Shows the fragment of a fragment link (UrlScheme.toUrl): the fragment UrlSchemeProxy names for
 * the extra FRAGMENT, with the activity's extras (the link's query) as its arguments.
 */
public class SchemeFragmentActivity extends MagBaseActivity {

	public static final String FRAGMENT = "fragment";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;
		}
		try {
			Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(getIntent().getStringExtra(FRAGMENT)).newInstance();
			fragment.setArguments(getIntent().getExtras());
			// No setContentView is called here, so the fragment fills the window's content frame
			// with no title bar.
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		} catch (Exception e) {
			finish();
		}
	}
}
