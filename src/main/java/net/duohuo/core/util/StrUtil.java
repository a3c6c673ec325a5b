/*
 * String helpers: changing a key's case, MD5 hex, joining, and turning HTML into styled text.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.security.MessageDigest;

public class StrUtil {

	/** userId -> user_id; a key that has no capitals comes back unchanged. */
	public static String camel2Underline(String key) {
		StringBuilder sb = new StringBuilder();
		for (char c : key.toCharArray()) {
			if (Character.isUpperCase(c)) {
				// Each capital gets an underscore before it, so a leading capital gives a leading
				// underscore: "UserId" becomes "_user_id".
				sb.append('_').append(Character.toLowerCase(c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Lower-case hex MD5 of the UTF-8 bytes. */
	public static String md5(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				// Each byte becomes two lower-case hex digits, 32 digits in all.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are required on every Java platform, so this line is not expected to
			// run.
			throw new IllegalStateException(e);
		}
	}

	public static String join(String[] parts, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			// The separator goes only between parts: {"a", "b"} with "," gives "a,b".
			sb.append(i == 0 ? "" : separator).append(parts[i]);
		}
		return sb.toString();
	}

	public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
		// A null html is treated as no text.
		return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
	}
}
