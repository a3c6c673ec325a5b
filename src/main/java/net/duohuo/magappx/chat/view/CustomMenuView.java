/*
 * Rebuilds all its children from a JSON array on every setMenus call. Each element becomes an
 * equal-width, centered text item that opens its link through UrlScheme.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The custom menu of a community assistant: one item a name ({name, link}); a tap opens its link.
 */
public class CustomMenuView extends LinearLayout {

	public CustomMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenus(JSONArray menus) {
		removeAllViews();
		for (Object o : menus) {
			// Each element must be a JSON object; any other type fails this cast.
			final JSONObject menu = (JSONObject) o;
			TextView item = new TextView(getContext());
			item.setText(menu.getString("name"));
			item.setGravity(Gravity.CENTER);
			// The vertical padding is 30 pixels, not dp.
			item.setPadding(0, 30, 0, 30);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					UrlScheme.toUrl(getContext(), menu.getString("link"));
				}
			});
			// Width 0 with weight 1 splits the row equally, so three menus take a third each.
			addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}
}
