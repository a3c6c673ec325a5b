/*
 * Shows one coupon row: the constructor inflates coupon_item and looks up its name and description
 * views once, bindView copies a CouponItem's name and des into them, and reset clears both texts.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * A coupon row: its name and what it gives.
 */
public class CouponDataView extends DataView<CouponItem> {
    /**
     * Found once in the constructor and reused by every later bindView and reset call.
     */
    TextView nameV;
    TextView desV;

    public CouponDataView(Context context) {
        super(context, View.inflate(context, R.layout.coupon_item, null));
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(CouponItem data) {
        nameV.setText(data.name);
        desV.setText(data.des);
    }

    /** Empties the row before it leaves its list. */
    public void reset() {
        nameV.setText(null);
        desV.setText(null);
    }
}
