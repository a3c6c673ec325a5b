/*
 * All configuration happens once, in the constructor used by XML inflation. The two public methods
 * only pass through to the platform: one toggles nested scrolling, the other loads a url unless it
 * is empty.
 */
package net.duohuo.magappx.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magappx.common.activity.FileDownLoadActivity;

/**
 * The app's WebView: pages run their scripts, and the links they follow open in the view itself; a link to a file
 * (an attachment) downloads in FileDownLoadActivity.
 */
public class MagWebView extends WebView {

	@SuppressLint("SetJavaScriptEnabled")
	public MagWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
		setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				// Only the url is handed on, as the "url" extra; user agent, disposition, type and
				// length are dropped.
				getContext().startActivity(new Intent(getContext(), FileDownLoadActivity.class).putExtra("url", url));
			}
		});
	}

	/** false: a parent that scrolls (a list the view sits in) takes the scrolling. */
	public void isNestedScrolling(boolean nestedScrolling) {
		setNestedScrollingEnabled(nestedScrolling);
	}

	public void loadFromNet(String url) {
		// Null or empty urls are ignored, and the current page stays.
		if (!TextUtils.isEmpty(url)) {
			loadUrl(url);
		}
	}
}
