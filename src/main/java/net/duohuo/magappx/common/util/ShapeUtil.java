/*
 * The String overload parses the colour and delegates. Each call sets a new GradientDrawable,
 * replacing the view's existing background.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Backgrounds drawn in code. */
public class ShapeUtil {

    /** A rectangle of the colour ("#RRGGBB") with corners of radius px behind the view. */
    public static void shapeRect(View view, int radius, String color) {
        // Color.parseColor throws IllegalArgumentException for text it can't parse; "#AARRGGBB" is
        // accepted too.
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }
}
