/*
 * Shows a circle in a list with its icon, name, description, a join toggle and an unread dot, all
 * taken from a CircleItem. Tapping the row opens the item's link and clears the unread flag. After
 * login, tapping add or exit posts a follow or unfollow request, chosen by the current joined
 * flag. The flag is flipped and the view redrawn right after the request is posted, before any
 * result arrives. A "circle_join_change" event is fired on the EventBus when the result comes in.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleDataView extends DataView<CircleItem>{

	public CircleDataView(Context context) {
		super(context);
		setView((ViewGroup)LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
	}

	@BindView(R.id.icon)
	FrescoImageView iconV;
	
	@BindView(net.duohuo.magapp.R.id.msg_dot)
	View msgDotV;
	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;
	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;
	@BindView(R.id.add)
	ImageView addV;
	@BindView(net.duohuo.magapp.R.id.exit)
	ImageView exitV;
	
	@ClickAlpha
	@BindView(net.duohuo.magapp.R.id.item_view)
	View itemV;
	
	@Override
	public void bindView(CircleItem data) {
		iconV.loadView(data.getIconSmall(),net.duohuo.magapp.R.color.image_def);
		iconV.asCircle(IUtil.dip2px(context, 5));
		nameV.setText(data.getName());
		desV.setText(data.getSimpledes());
		// The button image shows the added or the add state according to isjoined.
		addV.setImageResource(data.isjoined()? net.duohuo.magapp.R.drawable.btn_added_circle : net.duohuo.magapp.R.drawable.btn_add_circle);
		// Only items with a positive id get the button, so an item with id 0 or less shows no join
		// control.
		addV.setVisibility(data.getId() > 0? View.VISIBLE : View.GONE);
		msgDotV.setVisibility(data.isHasNewMsg()?View.VISIBLE :View.GONE);
	}
	
	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick(){
		if (TextUtils.isEmpty(getData().getLink())) {//没有地址不跳转
			return;
		}
		UrlScheme.toUrl(context, getData().getLink());
		// The unread flag is cleared after navigating, and notifyChange rebinds, which hides the
		// dot.
		getData().setHasNewMsg(false);
		notifyChange();
	}
	
	/**
	 * The add and exit views run the same toggle; the joined flag alone decides which request is
	 * sent.
	 */
	@OnClick({R.id.add,net.duohuo.magapp.R.id.exit})
	public void addClick(){
		UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
			
			@Override
			public void onLogin() {
				Net  request;
				
				if(getData().joined){
					request =  Net.url("http://app.circles.example/mag/circle/v1/show/circleCancleAttention");
				}else{
					request =  Net.url("http://app.circles.example/mag/circle/v1/show/circleAttention");
				}
				request.param("circle_id", getData().getId());
				request.post(new Task<Result>() {

					@Override
					public void onResult(Result result) {
						// Fired only when a result arrives, unlike the local flag flip below,
						// which happens at once.
						Ioc.get(EventBus.class).fireEvent("circle_join_change");
					}
					
				});
				// Flipped right after post is called, without waiting for onResult, so the button
				// changes immediately.
				getData().joined = !getData().joined;
				
				CircleDataView.this.notifyChange();
				
			}
		});

	}
}
