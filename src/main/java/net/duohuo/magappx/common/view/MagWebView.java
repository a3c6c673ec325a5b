package net.duohuo.magappx.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's WebView: pages run their scripts, and the links they follow open in the view itself.
 */
public class MagWebView extends WebView {

	@SuppressLint("SetJavaScriptEnabled")
	public MagWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
	}

	/** false: a parent that scrolls (a list the view sits in) takes the scrolling. */
	public void isNestedScrolling(boolean nestedScrolling) {
		setNestedScrollingEnabled(nestedScrolling);
	}

	public void loadFromNet(String url) {
		if (!TextUtils.isEmpty(url)) {
			loadUrl(url);
		}
	}
}
