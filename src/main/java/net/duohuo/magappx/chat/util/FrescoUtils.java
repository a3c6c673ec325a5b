package net.duohuo.magappx.chat.util;

import android.content.Context;

import net.duohuo.core.fresco.FrescoImageView;

/** Pictures that Fresco loads from elsewhere than the net. */
public class FrescoUtils {
    /** Shows the app's drawable res in the view. */
    public static void loadResPic(Context context, FrescoImageView view, int res) {
        view.setImageURI("res://" + context.getPackageName() + "/" + res);
    }
}
