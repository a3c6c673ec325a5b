/*
 * Shows a circle's merchants as one horizontal row of equal-width cells. bindView first removes
 * the cells of any earlier binding. For each BusinessBean it then inflates icon_text_item and
 * loads the head image and name. A tap on a cell opens that merchant's user home through
 * UrlSchemeProxy, keyed by its userId.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem.BusinessBean;

/**
 * The merchants of a circle side by side, each its head and name; a tap opens the merchant's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessBean>> {

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<BusinessBean> data) {
        LinearLayout box = (LinearLayout) getRootView();
        // Rebinding starts from an empty row, so merchants are never added twice.
        box.removeAllViews();
        for (final BusinessBean business : data) {
            View item = View.inflate(context, R.layout.icon_text_item, null);
            ((FrescoImageView) item.findViewById(net.duohuo.core.R.id.icon)).loadView(business.getHead(), R.color.image_def, true);
            ((TextView) item.findViewById(R.id.name)).setText(business.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(business.getUserId()).go();
                }
            });
            // Every merchant gets weight 1 in the same row, so the row width is divided by the
            // list size; the loop adds the whole list with no upper limit.
            box.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
