/*
 * Shows a single full-width banner picture whose height follows a style code, and opens the
 * picture's link when tapped. bindView passes the top-blank setting to a TopBlankDataView,
 * computes the height from the display width, sizes the image and then loads the first item's
 * picture. picClick reads the link from that same first item. The height field persists between
 * binds, so it is reused whenever a style sets no new value.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {

    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    /**
     * Width is the display width, read once at construction; height starts at a quarter of it.
     */
    private int    width;
    private int    height;

    TopBlankDataView topBlankDataView;

    public BannerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.banner_item, null));
        View v = getRootView();

        topBlankDataView = new TopBlankDataView(context, v.findViewById(R.id.top_blank));
        v.findViewById(R.id.title_more_box).setVisibility(View.GONE);

        width = IUtil.getDisplayWidth() ;
        height = width / 4;
    }

    @Override
    public void bindView(final BannerItem data) {
        // Empty or missing data returns before anything changes, so the view keeps whatever it
        // showed before.
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            return;
        }

        topBlankDataView.setData(data.getTop_blank());

        String style = data.getStyle();

        // Styles set width-to-height ratios. For a 1080-pixel width, "3" (16:9) gives 1080*9/16 =
        // 607 and "5" gives 216. Any other code leaves height as it was last computed.
        if ("1".equals(style)) {
            height = width;
        } else if ("2".equals(style)) {
            height = width * 3 / 4;
        } else if ("3".equals(style)) {
            height = width * 9 / 16;
        } else if ("4".equals(style)) {
            height = width * 1 / 4;
        } else if ("5".equals(style)) {
            height = width * 1 / 5;
        } else if ("6".equals(style)) {
            String width_ratio = data.getCustom_width_ratio();
            String height_ratio = data.getCustom_height_ratio();

            if (!TextUtils.isEmpty(width_ratio) && !TextUtils.isEmpty(height_ratio)) {
                try {
                    // Ratios are scaled by 100 and truncated to int so that two decimal places
                    // survive the integer math: ratios "2" and "1" give 1080*100/200 = 540. A zero
                    // width ratio divides by zero and, like an unparsable string, falls back to a
                    // quarter of the width.
                    Double width_r = new Double(width_ratio) * 100;
                    Double height_r = new Double(height_ratio) * 100;
                    height = width * height_r.intValue() / width_r.intValue();
                } catch (Exception e) {
                    height = width / 4;
                }
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        frescoImageView.setLayoutParams(layoutParams);
        frescoImageView.setWidthAndHeight(width, height);

        // Only the first item is shown. A null first item loads an empty path with the default
        // colour.
        BannerItem.ItemBean itemBean = data.getItems().get(0);

        String pic = itemBean == null? "" : itemBean.getPic();
        frescoImageView.loadView(pic, R.color.image_def);

    }

    /**
     * Expects bindView to have run; does nothing when the item list is null or empty.
     */
    @OnClick(R.id.pic)
    public void picClick() {
        BannerItem data = getData();
        if (data.getItems() == null || data.getItems().isEmpty()) {
            return;
        }
        BannerItem.ItemBean itemBean = data.getItems().get(0);
        String link = itemBean == null? "" : itemBean.getLink();

        UrlScheme.toUrl(context, link);
    }

}
