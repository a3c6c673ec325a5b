/*
 * Reports whether any permission in a list is still denied. It stops at the first denied one, and
 * an empty array gives false.
 */
package net.duohuo.magappx.chat.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/** Checks the app's runtime permissions. */
public class PermissionsChecker {

	final Context context;

	public PermissionsChecker(Context context) {
		// Keeps the application context, so a checker held for a long time does not hold on to an
		// activity.
		this.context = context.getApplicationContext();
	}

	/** True when one of the permissions is not granted yet. */
	public boolean judgePermissions(String[] permissions) {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
				return true;
			}
		}
		return false;
	}
}
