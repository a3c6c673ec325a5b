/*
 * Shows one circle category row. The constructor inflates the row layout and hands it to the
 * DataView base, bindView copies the icon, name and description from a CircleSortItem, and a tap
 * on the row opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

public class CircleSortView extends DataView<CircleSortItem> {

    @BindView(R.id.item_view)
    @ClickAlpha
    View itemV;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;

    public CircleSortView(Context context) {
        super(context);
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against any container at this point.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null);
        setView(view);
    }

    @Override
    public void bindView(CircleSortItem sortItem) {
        iconV.loadView(sortItem.getIcon(), R.color.image_def);
        nameV.setText(sortItem.getName());
        desV.setText(sortItem.getDes());
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        // A tap can arrive before any item has been bound, so with no data the click returns
        // instead of throwing.
        if (getData() == null) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
    }
}
