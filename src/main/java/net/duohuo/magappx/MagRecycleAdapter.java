/*
 * Shows paged JSON items in a RecyclerView, building each row from the DataView class registered
 * for the item's "_type". getItemViewType turns each new type string into the next index of types,
 * and onCreateViewHolder maps that index back to the string, so both must run on the same adapter
 * instance.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;

/**
 * A DataPageRecycleAdapter over the answers' items as they come (JSONObjects): each item shows in
 * the DataView registered for its "_type" (BeanAdapter.dataViews), as the bean that row takes.
 */
public class MagRecycleAdapter extends DataPageRecycleAdapter {

	final List<String> types = new ArrayList<>();

	public MagRecycleAdapter(Context context, String url) {
		super(context, url);
	}

	@Override
	public int getItemViewType(int position) {
		// Types get indexes in first-seen order: the _type values show_item, pintu, show_item
		// yield 0, 1, 0.
		String type = ((JSONObject) vaules.get(position)).getString("_type");
		if (!types.contains(type)) {
			types.add(type);
		}
		return types.indexOf(type);
	}

	@Override
	public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final DataView dataView;
		try {
			dataView = BeanAdapter.dataViews.get(types.get(viewType)).getConstructor(Context.class).newInstance(mcontext);
		} catch (Exception e) {
			throw new IllegalStateException("no row for type " + types.get(viewType), e);
		}
		// The row's bean class is the first type argument of the DataView's direct generic
		// superclass, so each registered DataView must extend a parameterized type. Each item's
		// JSON is converted to that class on bind.
		final Type bean = ((ParameterizedType) dataView.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return new MagViewHolder<Object>(dataView.getRootView()) {
			@Override
			@SuppressWarnings("unchecked")
			public void bindValue(Object value, int position) {
				dataView.setData(((JSONObject) value).toJavaObject(bean));
			}
		};
	}
}
