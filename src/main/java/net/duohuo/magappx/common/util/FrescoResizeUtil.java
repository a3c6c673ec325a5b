/*
 * loadPic puts a new Fresco controller into the view. Its listener resizes the view once the final
 * image is known, keeping the height and taking the width from the image's aspect ratio.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/** Pictures of varying shape (levels, medals, group icons) shown at the view's height. */
public class FrescoResizeUtil {

    /** Loads url; once it is there the view's width follows the picture's shape, e.g. 60x20 on a 15px high view -> 45px wide. */
    public static void loadPic(final SimpleDraweeView view, String url) {
        // setOldController lets the builder reuse the view's current controller instead of
        // building one from scratch.
        view.setController(Fresco.newDraweeControllerBuilder().setOldController(view.getController()).setUri(url)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        if (info == null || params == null || info.getHeight() <= 0) {
                            return;
                        }
                        // A fixed height in the params wins. WRAP_CONTENT and MATCH_PARENT are
                        // negative, so the measured height is used instead, and that is 0 before
                        // layout, which leaves the width unchanged.
                        int height = params.height > 0 ? params.height : view.getHeight();
                        if (height > 0) {
                            // Integer division truncates: a 61x20 picture on a 15px view gives 15
                            // × 61 / 20 = 45.75, so 45.
                            params.width = height * info.getWidth() / info.getHeight();
                            view.setLayoutParams(params);
                        }
                    }
                }).build());
    }
}
