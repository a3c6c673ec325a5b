package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The cover of a circle's community (pic), the screen's width wide; a tap opens its link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {

    public CircleInfoCoverDataView(Context context) {
        super(context, new FrescoImageView(context, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    /** The picture's size: the cover keeps its shape (160dp high when no size is known). */
    public void setParams(Integer width, Integer height) {
        getRootView().setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                width > 0 ? IUtil.getDisplayWidth() * height / width : IUtil.dip2px(context, 160)));
    }

    @Override
    public void bindView(JSONObject data) {
        ((FrescoImageView) getRootView()).loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
    }
}
