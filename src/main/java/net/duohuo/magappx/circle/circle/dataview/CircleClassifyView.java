/*
 * Shows one circle category with a rounded icon, a name and a description. Tapping it opens the
 * group list for that category, passing the category's type, its name and its id as a string.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;

public class CircleClassifyView extends DataView<CircleClassifyItem> {

	public CircleClassifyView(Context context) {
		super(context);
		setView((ViewGroup)LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_classify_item, null));
	}

	@BindView(R.id.icon)
	FrescoImageView iconV;
	
	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;
	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;
	@BindView(R.id.add)
	ImageView addV;
	
	@ClickAlpha
	@BindView(net.duohuo.magapp.R.id.circle_classify)
	View circleClassifyV;
	
	@Override
	public void bindView(CircleClassifyItem data) {
		// The rounded corner is set before loading; its radius is 5dp converted to pixels.
		iconV.asCircle(IUtil.dip2px(context, 5));
		// A grey placeholder shows until the icon loads.
		iconV.loadView(data.getIcon_tburl(),net.duohuo.magapp.R.color.grey_bg);
		nameV.setText(data.getName());
		desV.setText(data.getDes());
		

	}
	
	@OnClick(net.duohuo.magapp.R.id.circle_classify)
	public void clickItem(View v){
		CircleClassifyItem data =  getData();
		// Guards against a tap that arrives before any data has been bound.
		if(data ==null){
			return;
		}

		UrlSchemeProxy
				.grouplist(context)
				.type(data.getType())
				.title(data.getName())
				.cateId(data.getId() + "")
				.go();
	}

}
