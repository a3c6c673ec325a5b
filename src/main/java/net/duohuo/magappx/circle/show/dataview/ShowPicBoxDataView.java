/*
 * Binds the pic_box part of a host row's root view, sharing that view with the row that built it.
 * bindView picks one of three layouts from the picture count, capped at nine. Each picture it
 * shows gets a listener through show, which opens lookPicture at its index. lookPicture passes
 * every picture url as one JSON string, plus the index, to the picture viewer.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * The pictures of a post, in its pic_box: one picture (with a play badge for a video, a GIF tag),
 * three as one big picture and two small, or up to nine in rows of three. A tap opens the pictures.
 */
public class ShowPicBoxDataView extends DataView<ShowItem> {
    FrescoImageView picLayoutSinglePic;
    LinearLayout picLayoutPicboxs;
    ImageView picLayoutSinglePlayV;
    ViewGroup singlePicLayoutV;
    TextView tagV;
    LinearLayout picLayoutOne, picLayoutTwo, picLayoutThree;
    LinearLayout linearLayout;
    FrescoImageView bigPic;
    FrescoImageView[] imageV;

    public ShowPicBoxDataView(Context context, View view) {
        // Uses the given view instead of inflating its own, so the fields come from the host row's
        // layout.
        super(context, view);
    }

    @Override
    public void bindView(ShowItem data) {
        List<Pic> pics = data.pics;
        // Caps at nine: 12 pictures show the first nine, while lookPicture still passes all
        // twelve.
        int count = pics == null ? 0 : Math.min(9, pics.size());
        getRootView().findViewById(R.id.pic_box).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        singlePicLayoutV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        linearLayout.setVisibility(count == 3 ? View.VISIBLE : View.GONE);
        // Two pictures and four to nine use the grid, and exactly three use the big-and-two
        // layout.
        picLayoutPicboxs.setVisibility(count > 1 && count != 3 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            picLayoutSinglePic.loadView(pics.get(0).getUrl(), R.color.image_def);
            picLayoutSinglePlayV.setVisibility(TextUtils.isEmpty(data.video_url) ? View.GONE : View.VISIBLE);
            // The GIF tag goes by the url ending in .gif, compared case-sensitively.
            tagV.setVisibility(pics.get(0).getUrl().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (count == 3) {
            // bigPic takes picture 0, and imageV[0] and imageV[1] take pictures 1 and 2.
            FrescoImageView[] three = {bigPic, imageV[0], imageV[1]};
            for (int i = 0; i < 3; i++) {
                show(three[i], i);
            }
        } else {
            LinearLayout[] rows = {picLayoutOne, picLayoutTwo, picLayoutThree};
            // Each grid cell is a third of the display width minus 30dp. Example: 1080px at 3x
            // density gives (1080 - 90) / 3 = 330px.
            int size = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
            for (int row = 0; row < rows.length; row++) {
                // Cells are built anew on every bind, so pictures of a previously bound post never
                // stay.
                rows[row].removeAllViews();
                rows[row].setVisibility(row * 3 < count ? View.VISIBLE : View.GONE);
                // Row r holds pictures 3r to 3r+2 that are below count. Example: count 5 gives row
                // 0 pictures 0-2 and row 1 pictures 3-4, and row 2 is hidden. At count 0 every row
                // is hidden.
                for (int i = row * 3; i < Math.min(count, row * 3 + 3); i++) {
                    FrescoImageView picV = new FrescoImageView(context, null);
                    rows[row].addView(picV, new LinearLayout.LayoutParams(size, size));
                    show(picV, i);
                }
            }
        }
    }

    void show(FrescoImageView picV, final int position) {
        // position must be a valid index into pics, because the url is read with get.
        picV.loadView(getData().pics.get(position).getUrl(), R.color.image_def);
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookPicture(position);
            }
        });
    }

    /** Opens the pictures (their urls as a JSON array) at one of them. */
    void lookPicture(int position) {
        JSONArray urls = new JSONArray();
        // Collects every url, not only the nine shown, so position indexes the full list.
        for (Pic pic : getData().pics) {
            urls.add(pic.getUrl());
        }
        UrlSchemeProxy.LookPicture look = UrlSchemeProxy.lookPicture(context);
        look.data("pics", urls.toJSONString());
        look.data("position", position);
        look.go();
    }

    public void singlePicClick() {
        lookPicture(0);
    }

    public boolean singlePicLayoutLongClick() {
        // Returns false, which as a long-click result leaves the press unconsumed.
        return false;
    }
}
