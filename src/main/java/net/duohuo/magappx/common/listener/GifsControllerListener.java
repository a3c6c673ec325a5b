/*
 * Used as the controller listener of a picture load, it acts only when the final image arrives,
 * then sets the Drawee hierarchy's controller overlay (drawn above the picture) to the gif
 * drawable or clears it. Because it clears as well as sets, a recycled view that showed a GIF
 * loses the badge when a still picture lands in it.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.magapp.R;

/** Puts the GIF badge over a picture view once its picture turns out to be animated. */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {

    final SimpleDraweeView draweeView;

    final Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Fresco hands an Animatable only for animated pictures; a still one takes the badge off.
        draweeView.getHierarchy().setControllerOverlay(animatable == null ? null : context.getResources().getDrawable(R.drawable.gif));
    }
}
