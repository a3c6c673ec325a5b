/*
 * Reads JSON values by dotted path and parses JSON text with fastjson, turning every error into
 * null, 0 or false. The typed getters all go through get, and the number and boolean getters read
 * its text form.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** JSON reads that give null, 0 or false instead of throwing. Paths may be dotted: "user.name". */
public class SafeJsonUtil {

	/** A path step into an array is an index: "2.name". */
	static Object get(JSON json, String path) {
		Object value = json;
		try {
			// Each step looks up a key in an object or an index in an array. A step into anything
			// else yields null, and null stays null to the end, so "list.2.name" reads list, then
			// its item 2, then that item's name.
			for (String key : path.split("\\.")) {
				value = value instanceof JSONObject ? ((JSONObject) value).get(key)
						: value instanceof JSONArray ? ((JSONArray) value).get(Integer.parseInt(key)) : null;
			}
			return value;
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static String getString(JSON json, String path) {
		Object value = get(json, path);
		// Numbers and booleans come back as their text, objects and arrays as JSON text.
		return value == null ? null : value.toString();
	}

	public static int getInteger(JSONObject json, String path) {
		return getInteger(getString(json, path));
	}

	public static int getInteger(String text) {
		try {
			// Surrounding spaces are allowed; null text or a non-integer such as "1.5" gives 0.
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static float getFloat(String text) {
		try {
			return Float.parseFloat(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** "1" and "true" are true. */
	public static boolean getBoolean(String text) {
		// Case is ignored only for "true"; "yes" or "2" read as false.
		return "1".equals(text) || "true".equalsIgnoreCase(text);
	}

	public static boolean getBoolean(JSONObject json, String path) {
		return getBoolean(getString(json, path));
	}

	public static JSONObject getJSONObject(JSONObject json, String path) {
		Object value = get(json, path);
		return value instanceof JSONObject ? (JSONObject) value : null;
	}

	public static JSONArray getJSONArray(JSONObject json, String path) {
		Object value = get(json, path);
		return value instanceof JSONArray ? (JSONArray) value : null;
	}

	public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
		// Bounds are checked first, so a bad index gives null rather than throwing.
		Object value = array == null || index < 0 || index >= array.size() ? null : array.get(index);
		return value instanceof JSONObject ? (JSONObject) value : null;
	}

	public static JSONObject parseJSONObject(String text) {
		try {
			return JSON.parseObject(text);
		} catch (Exception e) {
			return null;
		}
	}

	public static JSONArray parseJSONArray(String text) {
		try {
			return JSON.parseArray(text);
		} catch (Exception e) {
			return null;
		}
	}

	/** json is a JSONObject or its text. */
	public static <T> T parseBean(Object json, Class<T> clz) {
		try {
			// A non-String, such as a JSONObject, is written to JSON text and read back as clz.
			return JSON.parseObject(json instanceof String ? (String) json : JSON.toJSONString(json), clz);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> List<T> parseList(JSONArray array, Class<T> clz) {
		try {
			// A null array throws inside the try and so gives null.
			return JSON.parseArray(array.toJSONString(), clz);
		} catch (Exception e) {
			return null;
		}
	}
}
