/*
 * Pairs a list item with the row type name that BeanAdapter uses to choose its DataView; parseList
 * builds such pairs from JSON.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A list item with the name of the row type that shows it (null: the adapter's own type). */
public class TypeBean {

	final String type;

	final Object data;

	public TypeBean(String type, Object data) {
		this.type = type;
		this.data = data;
	}

	public String getType() {
		return type;
	}

	public Object getData() {
		return data;
	}

	/** Each object of the JSON array as a bean of clz, typed by its "_type" field. */
	public static List parseList(String json, Class clz) {
		List<TypeBean> list = new ArrayList<>();
		for (Object item : JSON.parseArray(json)) {
			// Each array element must be a JSON object; one with no "_type" gets type null, so the
			// adapter's type applies.
			JSONObject object = (JSONObject) item;
			list.add(new TypeBean(object.getString("_type"), object.toJavaObject(clz)));
		}
		return list;
	}
}
