/*
 * Turns a page's component array into views appended to the given layout, in array order. Each
 * component's "type" chooses the DataView and the model class its JSON is converted to; the view's
 * root is then added after the layout's existing children.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

/**
 * Builds the components of a page into a LinearLayout, one view each, in order. A component is an
 * object whose "type" names it: "banner" (a BannerItem, shown by BannerDataView) or "comb_pic" (a
 * CombPicItem, shown by CombPicDataView); another type is skipped.
 */
public class DataViewUtil {

    public static void addView(LinearLayout layout, JSONArray components) {
        Context context = layout.getContext();
        for (int i = 0; i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            // A missing type is null and matches neither branch, so that component is skipped.
            String type = component.getString("type");
            DataView view;
            if ("banner".equals(type)) {
                view = new BannerDataView(context);
                view.setData(component.toJavaObject(BannerItem.class));
            } else if ("comb_pic".equals(type)) {
                view = new CombPicDataView(context);
                view.setData(component.toJavaObject(CombPicItem.class));
            } else {
                // Unknown types add no view and leave no gap.
                continue;
            }
            layout.addView(view.getRootView());
        }
    }
}
