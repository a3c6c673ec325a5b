/*
 * Shows a column summary card from a ColumnInforBean: cover, title, short description, price text
 * and button text. Tapping the card opens the bean's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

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
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.layout)
    View layoutV;

    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
    }

    @Override
    public void bindView(ColumnInforBean data) {
        // Every text comes straight from a bean getter. The cover also passes the image_def color
        // resource to loadView.
        picV.loadView(data.getPicCover(), R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getSimpleDes());
        priceV.setText(data.getPriceStr());
        buyV.setText(data.getBtnStr());
    }

    /**
     * Only the outer layout has a click handler, so tapping the buy text follows the same link
     * through UrlScheme.
     */
    @OnClick(R.id.layout)
    public void toColumnHome() {
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
