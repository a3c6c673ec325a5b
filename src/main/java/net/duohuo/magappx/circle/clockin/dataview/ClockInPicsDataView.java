package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.PicsInfo;

/**
 * The pictures of a clock-in post in its pic box, three square ones to a line across the width.
 */
public class ClockInPicsDataView extends DataView<List<PicsInfo>> {
    int width;

    public ClockInPicsDataView(Context context, View view) {
        super(context, view);
    }

    public void width(int width) {
        this.width = width;
    }

    @Override
    public void bindView(List<PicsInfo> pics) {
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        LinearLayout line = null;
        for (int i = 0; pics != null && i < pics.size(); i++) {
            if (i % 3 == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            FrescoImageView picV = new FrescoImageView(context, null);
            picV.loadView(pics.get(i).url, R.color.image_def);
            line.addView(picV, new LinearLayout.LayoutParams(width / 3, width / 3));
        }
    }
}
