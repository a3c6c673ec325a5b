/*
 * Finds the app's private folders through the application context and deletes file trees.
 */
package net.duohuo.core.util;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

public class FileUtil {

	/** The app's own files folder. */
	public static File getDir() {
		return Ioc.getApplicationContext().getFilesDir();
	}

	/** A sub-folder of getDir(), made when missing. */
	public static File getDir(String name) {
		File dir = new File(getDir(), name);
		// mkdirs does nothing when the folder already exists.
		dir.mkdirs();
		return dir;
	}

	public static File getCacheDir() {
		return Ioc.getApplicationContext().getCacheDir();
	}

	/** Deletes a file, or a folder with all it holds. */
	public static void deleteDir(File file) {
		// This is null for a plain file or an unreadable folder, so the recursion stops there and
		// only the entry itself is deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteDir(child);
			}
		}
		file.delete();
	}

	public static void deleteFile(String path) {
		if (path != null) {
			deleteDir(new File(path));
		}
	}
}
