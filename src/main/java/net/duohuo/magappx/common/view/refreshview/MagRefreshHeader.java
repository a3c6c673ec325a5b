/*
 * A fixed-height list header: centred grey text, 50 dp tall.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** The first row of a list while it refreshes. */
public class MagRefreshHeader extends TextView {

    public MagRefreshHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.grey_light));
        // dip2px converts the 50 dp to pixels for this device's screen density.
        setHeight(IUtil.dip2px(context, 50));
    }
}
