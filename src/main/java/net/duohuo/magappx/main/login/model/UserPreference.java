/*
 * Holds the signed-in user's fields in memory and mirrors them to the private "user" shared
 * preferences. The constructor reads every kept field, falling back to 0, null or false, and
 * commit writes them all back. Both copy token into the static Net.token, so requests use whatever
 * was read or last committed.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;

/**
 * The signed-in user (Ioc.get(UserPreference.class)), kept across starts by commit(). userId 0 and
 * no token: signed out. The token goes with every request (Net.token).
 */
public class UserPreference {

	public int userId;

	public String name;

	public String head;

	public String phone;

	public String token;

	public String pswd;

	public boolean isManage;

	/** Whether the user page on show is the user's own. */
	public boolean isSelf;

	/**
	 * A new instance reflects the last commit, since every field except isSelf is read back here.
	 */
	public UserPreference() {
		SharedPreferences kept = preferences();
		userId = kept.getInt("userId", 0);
		name = kept.getString("name", null);
		head = kept.getString("head", null);
		phone = kept.getString("phone", null);
		token = kept.getString("token", null);
		pswd = kept.getString("pswd", null);
		isManage = kept.getBoolean("isManage", false);
		Net.token = token;
	}

	public void commit() {
		// apply writes to disk in the background; the fields in memory are already current, so
		// callers can read them at once.
		preferences().edit().putInt("userId", userId).putString("name", name).putString("head", head)
				.putString("phone", phone).putString("token", token).putString("pswd", pswd)
				.putBoolean("isManage", isManage).apply();
		Net.token = token;
	}

	static SharedPreferences preferences() {
		return Ioc.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	public int getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
