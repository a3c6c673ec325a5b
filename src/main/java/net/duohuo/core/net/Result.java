/*
 * Wraps one JSON object and reads its usual fields. parse makes one from body text, and failure
 * builds one on the device for errors that never reached the server.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A server answer: {success, code, msg, data, list, ...}. When no JSON object came back, the Task's
 * getResult() is a failure with code "-1".
 */
public class Result {

	final JSONObject json;

	Result(JSONObject json) {
		this.json = json;
	}

	/** null when the body is no JSON object. */
	static Result parse(String body) {
		try {
			// Any parse error ends in null, so Net can tell unreadable bodies from answers.
			JSONObject json = JSON.parseObject(body);
			return json == null ? null : new Result(json);
		} catch (Exception e) {
			return null;
		}
	}

	static Result failure(String msg) {
		JSONObject json = new JSONObject();
		json.put("success", false);
		// Code "-1" marks a failure made on the device rather than one sent by the server.
		json.put("code", "-1");
		json.put("msg", msg);
		return new Result(json);
	}

	public boolean success() {
		// A missing success field reads as false.
		return json.getBooleanValue("success");
	}

	public String code() {
		return json.getString("code");
	}

	public String msg() {
		return json.getString("msg");
	}

	public JSONObject json() {
		return json;
	}

	public JSONObject getData() {
		return json.getJSONObject("data");
	}

	public JSONArray getList() {
		return json.getJSONArray("list");
	}

	public Object get(String key) {
		return json.get(key);
	}
}
