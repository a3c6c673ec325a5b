/*
 * Shows one circle as a choice in a picker, with its icon, name and short description; the join
 * button and unread dot are always hidden. Tapping the row parses the circle's link for its
 * circleId and fid. It returns them, with the name, as the hosting Activity's OK result, and then
 * that Activity finishes.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class AllCircleDataView  extends DataView<CircleItem>{

	public AllCircleDataView(Context context) {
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
		// The corner radius is 5dp, converted to pixels for the current screen density.
		iconV.asCircle(IUtil.dip2px(context, 5));
		nameV.setText(data.getName());
		desV.setText(data.getSimpledes());
        // Hidden whatever the item's joined state, so this row offers no join control.
        addV.setVisibility(View.GONE);
        msgDotV.setVisibility(View.GONE);
	}
	
	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick(){
		// An item without a link returns nothing and leaves the Activity open.
		if (TextUtils.isEmpty(getData().getLink())) {//没有地址不跳转
			return;
		}

		// Missing keys default to empty strings, so the caller always receives both extras even
		// when the link lacks them.
		Bundle map = UrlScheme.getParamMap(getData().getLink());
		Intent intent = new Intent();
		intent.putExtra("circleId", map.getString("circleId", ""));
		intent.putExtra("fid", map.getString("fid", ""));
		intent.putExtra("title", getData().getName());

		((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
		((Activity) getContext()).finish();
	}
}
