/*
 * Inflates a topic row and binds whatever item it is given by converting it to an IconName, then
 * showing that IconName's icon and name.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * A topic row (type "icon_name_line"): its icon and name over a line. Its item is an IconName, or
 * the answer's JSONObject of one where the list has no bean class.
 */
public class IconNameLineDataView extends DataView<Object> {
    FrescoImageView iconV;
    TextView nameV;

    public IconNameLineDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_icon_name_line_item, null));
        iconV = (FrescoImageView) getRootView().findViewById(R.id.icon);
        nameV = (TextView) getRootView().findViewById(R.id.name);
    }

    @Override
    public void bindView(Object item) {
        // parseBean takes either form of item, so the same view serves lists with and without a
        // bean class.
        IconName data = SafeJsonUtil.parseBean(item, IconName.class);
        // topic_create_icon is passed to loadView as the default picture.
        iconV.loadView(data.getIconPath(), R.drawable.topic_create_icon);
        nameV.setText(data.getName());
    }
}
