/*
 * Keeps answer text on disk so that a call that fails can be answered from it. Net writes after
 * each successful answer and reads after a network failure, both from OkHttp's callback threads.
 */
package net.duohuo.core.net.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.StrUtil;

/** Stores answers by request, one file each, in the cache folder. */
public class CacheManager {

	/** Files written since the start; the CrashHandler deletes them, in case one caused the crash. */
	public static List<String> recentFiles = new ArrayList<>();

	static File file(String key) {
		File dir = new File(FileUtil.getCacheDir(), "net");
		dir.mkdirs();
		// The file name is the 32-character MD5 hex of the key, so any url and params text maps to
		// a fixed-length name.
		return new File(dir, StrUtil.md5(key));
	}

	public static void put(String key, String body) {
		File file = file(key);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(body.getBytes("UTF-8"));
			// The path is recorded only after a full write, and it is recorded again each time a
			// key is rewritten.
			recentFiles.add(file.getAbsolutePath());
		} catch (Exception e) {
			file.delete();
		}
	}

	/** The stored answer, or null. */
	public static String get(String key) {
		File file = file(key);
		// A missing file gives length 0 and the open then throws, so the result is null.
		byte[] bytes = new byte[(int) file.length()];
		try (FileInputStream in = new FileInputStream(file)) {
			// One read must fill the buffer; a short read gives null rather than partial text.
			return in.read(bytes) == bytes.length ? new String(bytes, "UTF-8") : null;
		} catch (Exception e) {
			return null;
		}
	}
}
