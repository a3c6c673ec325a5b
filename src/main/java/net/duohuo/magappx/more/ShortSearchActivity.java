/*
 * Runs a one-box search screen. The typed words are trimmed, URL-encoded and put on the end of
 * url, and the result loads in the web view. The web view shows only once a search runs and hides
 * again on clear. onTextChanged keeps the clear button and the action button's label in step with
 * whether the box holds text, so onSearch either searches or, with nothing typed, closes the
 * screen.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Search: the words of the box search the site, and the page of results shows in the web view
 * below it. While the box is empty its button cancels the screen.
 */
public class ShortSearchActivity extends BaseWebActivity {
	EditText shortSearchEdit;
	TextView shortSearchCancel;
	LinearLayout activitySearchPeople;
	WebView webView;
	View tooltitleV;
	LinearLayout toollayoutV;
	TextView tipV;
	View searchClearV;

	/** The results page; the words go at its end. */
	@Extra(def = "https://app.example/mag/index/v1/search/searchResult?keyword=")
	String url;

	/** BaseWebActivity's onCreate sets up the web view of this screen's layout. */
	@Override
	public void setContentView(int layoutResID) {
		// Whatever layout id is passed in, this screen's own layout is the one set.
		super.setContentView(R.layout.short_search_activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("搜索");
		// Runs once at start so the empty box sets the label to 取消 and hides the clear button
		// before any typing.
		onTextChanged();
	}

	public void onTextChanged() {
		// Trimmed, so a box of only spaces counts as empty.
		boolean empty = TextUtils.isEmpty(shortSearchEdit.getText().toString().trim());
		searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
		shortSearchCancel.setText(empty ? "取消" : "搜索");
	}

	public void onSearch(View view) {
		String keyword = shortSearchEdit.getText().toString().trim();
		if (TextUtils.isEmpty(keyword)) {
			finish();
		} else {
			search(keyword);
		}
	}

	void search(String keyword) {
		webView.setVisibility(View.VISIBLE);
		// Uri.encode escapes reserved characters, so "a b" is appended as a%20b.
		webView.loadUrl(url + Uri.encode(keyword));
	}

	public void onClear(View view) {
		shortSearchEdit.setText("");
		webView.setVisibility(View.GONE);
	}

	public void cancel(View view) {
		finish();
	}
}
