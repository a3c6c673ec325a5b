/*
 * Makes a rounded-corner copy of a bitmap and leaves the source as it is.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class ImageUtil {

	/** A copy of the bitmap with corners rounded by radius pixels. */
	public static Bitmap toRoundCorner(Bitmap bitmap, int radius) {
		// A new ARGB_8888 bitmap starts fully transparent, so the area outside the rounded
		// rectangle stays see-through.
		Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The shader paints the source pixels wherever the shape is drawn.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
		return out;
	}
}
