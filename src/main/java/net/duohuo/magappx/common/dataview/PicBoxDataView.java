/*
 * Rebuilds the picture box's children on every bind from a list of pictures, sizing cells from the
 * width set beforehand. A single picture gets the full width at a 3:2 ratio; two or more are laid
 * out in rows of up to three squares separated by a 4 dp gap.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * The pictures of a post in a picture box (a vertical LinearLayout) of the given width: one
 * picture large (3:2), more in rows of three squares. A picture that stands for a video shows the
 * play mark.
 */
public class PicBoxDataView extends DataView<List<Pic>> {
    /**
     * Must be set through width() before binding; the default 0 makes every cell zero-sized.
     */
    int width;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
    }

    public void width(int width) {
        this.width = width;
    }

    @Override
    public void bindView(List<Pic> pics) {
        LinearLayout box = (LinearLayout) getRootView();
        // Old rows are cleared so a rebind starts fresh.
        box.removeAllViews();
        // A null or empty list hides the whole box.
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null || pics.isEmpty()) {
            return;
        }
        int gap = IUtil.dip2px(context, 4);
        // E.g. width 900 px and a 12 px gap give (900 - 24) / 3 = 292 px squares; one picture gets
        // 900 px wide and, below, 900 * 2 / 3 = 600 px high.
        int side = pics.size() == 1 ? width : (width - 2 * gap) / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // A new row every third picture; the first row has no top margin, later ones sit one
            // gap lower.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = i == 0 ? 0 : gap;
                box.addView(row, params);
            }
            Pic pic = pics.get(i);
            FrameLayout cell = new FrameLayout(context);
            FrescoImageView picV = new FrescoImageView(context, null);
            int height = pics.size() == 1 ? side * 2 / 3 : side;
            picV.setWidthAndHeight(side, height);
            picV.loadView(pic.getUrlSmall(), R.color.image_def);
            cell.addView(picV, new FrameLayout.LayoutParams(side, height));
            // The play mark is centered over the picture only when a non-empty video thumbnail is
            // present.
            if (pic.getVideoThumbnail() != null && !pic.getVideoThumbnail().isEmpty()) {
                ImageView playV = new ImageView(context);
                playV.setImageResource(R.drawable.icon_video_play);
                cell.addView(playV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(side, height);
            // The first cell of each row has no left margin, so gaps only separate cells.
            cellParams.leftMargin = i % 3 == 0 ? 0 : gap;
            row.addView(cell, cellParams);
        }
    }
}
