/*
 * Shows the circle a detail page belongs to. bindView fills the icon, name and description from a
 * CircleItem, or hides the box when there is none. A tap on the item opens the item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/**
 * 详情顶部圈子item
 */
public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.pic)
    FrescoImageView pic;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(R.id.circle_box)
    View boxV;

    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null));
    }

    @Override
    public void bindView(CircleItem object) {
        // A non-null item shows the box and loads the small icon with R.color.image_def passed
        // alongside. A null item only hides the box, leaving the earlier text and image in the
        // views.
        if (object != null) {
            boxV.setVisibility(View.VISIBLE);
            pic.loadView(object.getIconSmall(), R.color.image_def);
            titleV.setText(object.getName());
            connectV.setText(object.getDes());
        }else {
            boxV.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.item)
    public void moreClick() {
        // The link is read from getData(), the item last bound; a null link makes the tap do
        // nothing.
        if (getData().getLink() != null) {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
