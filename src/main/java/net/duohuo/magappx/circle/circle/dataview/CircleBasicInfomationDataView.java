/*
 * Renders a circle or forum header from a JSON object and handles joining it and opening it.
 * bindView treats the item as a forum when "fid" is non-empty and stores that in isForum; the
 * button labels and itemClick both rely on it, so itemClick must follow a bind. Once the user is
 * logged in, the join button posts a follow or unfollow request chosen by "isjoined". When the
 * result arrives, it flips that flag in the data and redraws. Tapping the header opens the
 * matching detail screen with share data and ids.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.main.login.UserApi;

public class CircleBasicInfomationDataView extends DataView<JSONObject> {

	public CircleBasicInfomationDataView(Context context) {
		super(context);
		setView(View.inflate(context, net.duohuo.magapp.R.layout.item_circle_basic_infomation, null));
	}
	
	@BindView(R.id.icon)
	FrescoImageView iconV;
	
	@BindView(R.id.info)
	TextView infoV;
	
	@BindView(net.duohuo.magapp.R.id.create_time)
	TextView createTimeV;
	
	@BindView(R.id.add)
	TextView addV;

	@BindColor(net.duohuo.magapp.R.color.white)
	int white;

	/**
	 * Set in bindView from "fid": an empty or absent fid means a show circle rather than a forum.
	 */
	private boolean isForum;


	@Override
	public void bindView(JSONObject data) {
		iconV.setCircle(white);
		iconV.loadView(SafeJsonUtil.getString(data, "icon_tburl"), net.duohuo.magapp.R.color.image_def,true);
		infoV.setText(SafeJsonUtil.getString(data, "name"));
		createTimeV.setText(SafeJsonUtil.getString(data, "simple_des"));
		String fid = SafeJsonUtil.getString(data, "fid");
		isForum = !TextUtils.isEmpty(fid);
		// Joined items get the joined label on a grey bordered button; others get the join label
		// in white on a linked background.
		if (SafeJsonUtil.getBoolean(data, "isjoined")) {
			addV.setText(isForum?net.duohuo.magapp.R.string.forum_button_joined:net.duohuo.magapp.R.string.circle_button_joined);
			addV.setTextColor(ContextCompat.getColor(context, net.duohuo.magapp.R.color.grey_light));
			addV.setBackgroundResource(net.duohuo.magapp.R.drawable.btn_round_grey_border);
		}else {
			addV.setText(isForum?net.duohuo.magapp.R.string.forum_button_join:net.duohuo.magapp.R.string.circle_button_join);
			addV.setTextColor(ContextCompat.getColor(context, net.duohuo.magapp.R.color.white));
			addV.setBackgroundResource(net.duohuo.magapp.R.drawable.bg_round_link);
		}
	}
	
	@OnClick(R.id.add)
	public void onClick(View v){
		// The request runs only after login, and the context must be an Activity for the cast.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			
			@Override
			public void onLogin() {
				Net request;
				// The endpoint follows the current flag, so each tap toggles: a joined item sends
				// the cancel request, and one not joined sends the join request.
				if(SafeJsonUtil.getBoolean(getData(), "isjoined")){
					request =  Net.url("http://app.circles.example/mag/circle/v1/show/circleCancleAttention");
				}else{
					request =  Net.url("http://app.circles.example/mag/circle/v1/show/circleAttention");
				}
				request.param("circle_id", SafeJsonUtil.getInteger(getData(), "id"));
				request.showProgress(false);
				request.post(new Task<Result>() {

					@Override
					public void onResult(Result result) {
						// The flag flips only inside onResult. notifyChange then rebinds, so the
						// button shows the new state.
						getData().put("isjoined", !SafeJsonUtil.getBoolean(getData(), "isjoined"));
						notifyChange();
					}
					
				});
			}
		});
	}
	
	@OnClick(net.duohuo.magapp.R.id.show_box)
	public void itemClick(){
		Intent i = new Intent();
		// Chooses the forum detail screen or the show detail screen by isForum, which is left from
		// the last bind.
		i.setClass(context, isForum?ThreadInfoActivity.class : ShowInfoActivity.class);
		i.putExtra("shareCardData", SafeJsonUtil.getJSONObject(getData(), "card_sharedata"));
		i.putExtra("circle_id", SafeJsonUtil.getString(getData(),"id"));
		i.putExtra("fid", SafeJsonUtil.getString(getData(), "fid"));
		// The share type is "1" for forums and "4" for show circles.
		i.putExtra("type_share", isForum?"1":"4");
		context.startActivity(i);
	}

}
