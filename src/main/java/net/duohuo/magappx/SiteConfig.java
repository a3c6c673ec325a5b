/*
 * Holds server settings in public fields filled by reflection. The constructor reloads the JSON
 * saved in site_config, and setConfig applies a fresh answer and saves it for the next start.
 * Adding a setting means adding a public field whose name matches the config key.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;

/**
 * The site's settings (Ioc.get(SiteConfig.class)): the config the server answers at start
 * (API.Common.config), kept for the next start. Each field takes the config's value of its name.
 */
public class SiteConfig {

	public String countryCode;

	public String make_friends_domain;

	public String pay_column_domain;

	public int isOpenMoreData;

	public String open_invite_register;

	public String register_invite_code_required;

	public String global_invite_register_tip;

	public String groupOpenUserCreate;

	public boolean isOpenMyTag;

	public boolean isOpenCert;

	public int videoSize;

	public String global_video_compression_ratio;

	public String user_is_open_big_pic;

	public String mag_shop_coupon_url;

	public JSONObject tabcontent;

	/** The bottom tabs (TabConfig). */
	public JSONArray tabs;

	public SiteConfig() {
		fill(SafeJsonUtil.parseJSONObject(preferences().getString("config", null)));
	}

	/** Takes the server's config and keeps it for the next start. */
	public void setConfig(JSONObject config) {
		fill(config);
		// Saved after fill, so the fields in memory are current even before apply() finishes
		// writing in the background.
		preferences().edit().putString("config", config.toJSONString()).apply();
	}

	void fill(JSONObject config) {
		// Only public fields (getFields) are filled. A null config, as on a first start with
		// nothing saved, fills none.
		for (Field field : config == null ? new Field[0] : getClass().getFields()) {
			try {
				// getObject converts by the field's generic type, so the JSONObject and JSONArray
				// fields get their nested values.
				field.set(this, config.getObject(field.getName(), field.getGenericType()));
			} catch (Exception e) {
				// a value that is missing or of another kind leaves the field as it was
			}
		}
	}

	static SharedPreferences preferences() {
		// MODE_PRIVATE is 0, the same mode the chat's own preferences use.
		return Ioc.getApplicationContext().getSharedPreferences("site_config", Context.MODE_PRIVATE);
	}
}
