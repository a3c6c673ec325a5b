/*
 * Reads local pictures and videos: a GIF check from the file head, a video thumbnail, a sampled
 * decode that keeps memory low, and a scaled JPEG copy built on that decode.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PhotoUtil {

	/** True when the file starts with the GIF signature. */
	public static boolean isGifFile(File file) {
		byte[] head = new byte[4];
		try (FileInputStream in = new FileInputStream(file)) {
			// A file shorter than four bytes, or one that can't be opened, counts as no GIF.
			return in.read(head) == 4 && "GIF8".equals(new String(head, "US-ASCII"));
		} catch (Exception e) {
			return false;
		}
	}

	public static Bitmap getVideoThumbnail(String videoPath) {
		return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
	}

	/** Decodes the picture at no less than width x height, skipping whole halvings of its size. */
	public static Bitmap getLocalImage(File file, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		options.inSampleSize = 1;
		// The sample size doubles while one more halving still meets both bounds. A 4000x3000
		// picture asked for at 1000x700 stops at 4, so it decodes at about 1000x750.
		while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}

	/** Writes a JPEG copy of the picture, scaled down to at most width x height, beside it. */
	public static File onPhotoZoom(String path, int width, int height, int quality) {
		File source = new File(path);
		Bitmap bitmap = getLocalImage(source, width, height);
		// The scale never goes above 1, so small pictures are not enlarged. 1000x750 into 800x800
		// gives min(0.8, 1.07) = 0.8, so the copy is 800x600.
		float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
		// Math.max keeps each side at least 1 pixel.
		bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
		File out = new File(source.getParentFile(), "zoom_" + source.getName() + ".jpg");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
		} catch (Exception e) {
			// If writing fails, the original file is returned instead.
			return source;
		}
		return out;
	}
}
