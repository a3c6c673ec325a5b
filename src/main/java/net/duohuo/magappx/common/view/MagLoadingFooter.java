/*
 * A TextView set up entirely in its constructor: centred text, the grey_light colour and a fixed
 * 44 dip height. Having only a Context constructor, it is created in code.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** The last row of a list while its next page loads. */
public class MagLoadingFooter extends TextView {

    public MagLoadingFooter(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.grey_light));
        setHeight(IUtil.dip2px(context, 44));
    }
}
