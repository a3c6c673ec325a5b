/*
 * Shows a circle's cover as a full-width image built in code rather than inflated. Its height
 * starts at half the screen width, and setParams can replace it from the cover's real size.
 * bindView only loads the pic URL. The click handler reads link from whatever data is bound at the
 * moment of the tap.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A circle's cover (its "top forum" component: pic, link), as wide as the screen and as high as
 * the cover's width:height (setParams) makes it; a tap opens the link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView picV;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        picV = new FrescoImageView(context, null);
        // Default height is half the display width, the 2:1 shape used until setParams gets a
        // usable size.
        picV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.getDisplayWidth() / 2));
        setView(picV);
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getString("link"));
            }
        });
    }

    /** The cover's size; its height on screen keeps the ratio (unknown sizes keep 2:1). */
    public void setParams(Integer width, Integer height) {
        if (width != null && height != null && width > 0 && height > 0) {
            // Integer math: a 1080-wide screen with a 750×300 cover gives 1080*300/750 = 432; only
            // the existing layout params object is changed.
            picV.getLayoutParams().height = IUtil.getDisplayWidth() * height / width;
        }
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(data.getString("pic"), R.color.image_def);
    }
}
