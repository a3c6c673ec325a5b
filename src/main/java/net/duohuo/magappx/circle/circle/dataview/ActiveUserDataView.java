/*
 * Fills a row of up to six circular avatars from the "moderators" and "fans_list" arrays of a JSON
 * item, with moderators placed first and labelled. Tapping the row opens a member list. bindView
 * stores the item's "type" field, and onBoxClick reads it to choose between the forum and show
 * member screens, so a click only routes anywhere after a bind. Slots beyond the number shown are
 * made invisible rather than removed.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ActiveUserDataView extends DataView<JSONObject> {

	public ActiveUserDataView(Context context) {
		super(context);
		setView(View.inflate(context, R.layout.item_active_user,null));
	}
	
	@BindView(R.id.active_user)
	LinearLayout activeUserBox;
	
	@BindColor(R.color.white)
	int white;
	
	/**
	 * Set by bindView and read by onBoxClick. A value other than "forum" or "show" leaves
	 * moderator labels unset and makes the row click do nothing.
	 */
	String type;
	
	@Override
	public void bindView(JSONObject data) {
		JSONArray moderators = SafeJsonUtil.getJSONArray(data, "moderators");
		JSONArray fans = SafeJsonUtil.getJSONArray(data, "fans_list");
		type = SafeJsonUtil.getString(getData(), "type");
		String url = "";
		// at most 6 avatars: moderators first, then fans
		int adminSize = moderators.size() + fans.size() <= 6 ? moderators.size() + fans.size() : 6;
		for (int i = 0; i < adminSize; i++) {
			RelativeLayout box = (RelativeLayout) activeUserBox.getChildAt(i);
			box.setVisibility(View.VISIBLE);
			FrescoImageView imageView = (FrescoImageView) box.getChildAt(0);
			imageView.setCircle(white);
			if (moderators.size() > i) {
				TextView administer = (TextView) box.getChildAt(1);
				administer.setVisibility(View.VISIBLE);
				url = SafeJsonUtil.getJSONObjectFromArray(moderators, i).getString("head");
				imageView.loadView(url, R.color.image_def, true);
				if ("forum".equals(type)) {
					// For forums the label depends only on position: the first moderator gets one
					// label and every later moderator gets the other.
					administer.setText(i == 0 ? "版主" : "管理");
				}else if ("show".equals(type)) {
					// For show circles the label comes from each moderator's own "type" field,
					// where 1 selects the owner label.
					administer.setText(SafeJsonUtil.getJSONObjectFromArray(moderators, i).getInteger("type") == 1 ? "圈主" : "管理");
				}
			}else {
				// The fan index is offset by the moderator count, so fans fill the slots that
				// follow the moderators.
				url = SafeJsonUtil.getJSONObjectFromArray(fans, i - moderators.size()).getString("head");
				imageView.loadView(url, R.color.image_def, true);
			}
		}
		// INVISIBLE keeps the unused slots' space, so the row's layout does not shift when fewer
		// avatars are shown.
		for (int i = adminSize; i < activeUserBox.getChildCount(); i++) {
			activeUserBox.getChildAt(i).setVisibility(View.INVISIBLE);
		}
	}
	
	@OnClick(R.id.box)
	public void onBoxClick(View v){
		if ("forum".equals(type)) {
			UrlSchemeProxy
			.threadMember(context)
			.circle_id(SafeJsonUtil.getString(getData(), "circle_id"))
			.fid(SafeJsonUtil.getString(getData(), "fid"))
			.go();
		}else if ("show".equals(type)) {
			UrlSchemeProxy
			.showMember(context)
			.circle_id(SafeJsonUtil.getString(getData(), "circle_id"))
			.go();
		}
	}

}
