/*
 * Rebuilds the pic box on every bind. It clears the old children, then walks the list, opening a
 * new horizontal line at every third picture and adding a square cell sized from width. width must
 * be set through width() before binding, because every cell is width / 3; at the default 0 each
 * cell has no size. A null or empty list leaves the box empty.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.PicsInfo;

/**
 * The pictures of a clock-in post in its pic box, three square ones to a line across the width; a
 * post with a video shows the play mark on them.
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
            // i % 3 == 0 opens a line at indexes 0, 3, 6 and so on, so seven pictures give lines
            // of 3, 3 and 1.
            if (i % 3 == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            FrameLayout cell = new FrameLayout(context);
            FrescoImageView picV = new FrescoImageView(context, null);
            picV.loadView(pics.get(i).url, R.color.image_def);
            // Integer division: a width of 1000 gives 333-pixel cells, leaving 1 pixel unused at
            // the end of each full line.
            cell.addView(picV, new FrameLayout.LayoutParams(width / 3, width / 3));
            // The play mark is centred over the picture in the same FrameLayout cell, and is added
            // only when videoThumbnail is non-empty.
            if (!TextUtils.isEmpty(pics.get(i).videoThumbnail)) {
                ImageView playV = new ImageView(context);
                playV.setImageResource(R.drawable.icon_video_play);
                cell.addView(playV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            line.addView(cell, new LinearLayout.LayoutParams(width / 3, width / 3));
        }
    }
}
