/*
 * The constructor reads weatherPush from the "app" preferences file, defaulting to false. Changes
 * to the field stay in memory until commit writes them back.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The app's own settings on this device (Ioc.get(AppPreference.class)), kept by commit().
 */
public class AppPreference {

	public boolean weatherPush;

	public AppPreference() {
		weatherPush = preferences().getBoolean("weatherPush", false);
	}

	public void commit() {
		// apply updates the in-memory preferences at once and writes to disk in the background.
		preferences().edit().putBoolean("weatherPush", weatherPush).apply();
	}

	static SharedPreferences preferences() {
		return Ioc.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
	}
}
