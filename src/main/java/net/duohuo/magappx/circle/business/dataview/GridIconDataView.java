/*
 * Lays the navigation icons of an IconNavigatorScrollItem into the root LinearLayout as rows of
 * equal-width cells. bindView rebuilds the whole grid on every call. It starts a new row every
 * perLine icons and stops at perLine × line icons or at the end of the list, whichever comes
 * first. Each cell inflates icon_text_item, loads its image and name, and passes its link to
 * UrlScheme on tap.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * Navigation icons in the icon box: lineItemCount to a line, at most line lines; an icon opens its
 * link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        LinearLayout box = (LinearLayout) getRootView();
        // Clears the rows of the previous binding, so rebinding the same root does not append a
        // second grid.
        box.removeAllViews();
        box.setVisibility(View.VISIBLE);
        // A lineItemCount of 0 or less becomes 1, which also keeps the modulo below from dividing
        // by zero.
        int perLine = Math.max(1, data.getLineItemCount());
        LinearLayout line = null;
        // Example: 4 per line, 2 lines and 10 icons shows icons 0 to 7, and rows start at i = 0
        // and i = 4; a line value of 0 or less shows no icon.
        for (int i = 0; i < data.getItems().size() && i < perLine * data.getLine(); i++) {
            if (i % perLine == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            final IconName icon = data.getItems().get(i);
            View item = View.inflate(context, R.layout.icon_text_item, null);
            ((FrescoImageView) item.findViewById(net.duohuo.core.R.id.icon)).loadView(icon.getIconPath(), R.color.image_def);
            ((TextView) item.findViewById(R.id.name)).setText(icon.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, icon.getLink());
                }
            });
            // Width 0 with weight 1 splits a row evenly among its cells, so a last row with fewer
            // icons spreads them wider.
            line.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
