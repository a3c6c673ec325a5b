/*
 * A SimpleDraweeView with nothing added; it only forwards context and attributes for XML
 * inflation.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/** The picture of the video screen, shown while the video loads. */
public class PhotoDraweeView extends SimpleDraweeView {

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
