/*
 * A web screen that loads one URL, taken from the launching extras, into a MagWebView and keeps
 * the title bar in step with the page's own title.
 */
package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagWebView;

/**
 * The web screen: shows the page of the extra url under the title bar, titled by the page.
 */
public class BaseWebActivity extends MagBaseActivity {

	@Extra
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_web_activity);
		MagWebView webView = (MagWebView) findViewById(R.id.webView);
		// onReceivedTitle may fire more than once; each call replaces the screen title with the
		// page's latest one.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				setTitle(title);
			}
		});
		webView.loadFromNet(url);
	}
}
