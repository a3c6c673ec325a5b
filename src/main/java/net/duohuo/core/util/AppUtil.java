/*
 * Asks the package manager about an app by its package name.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

	/** True when the package is installed (the caller reads it as "is installed"). */
	public static boolean uninstallSoftware(Context context, String packageName) {
		try {
			// This throws NameNotFoundException when no package of that name is installed, and
			// that becomes false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
