/*
 * Turns a list of items into rows. addAll wraps each item in a TypeBean. getView picks the
 * DataView class for a row and reuses the recycled DataView kept in the view's tag when its class
 * and wrapping still match. It then hands that DataView the adapter, position and data. Values
 * stored with set are shared by every row through DataView.get.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * A list of beans, each shown by a DataView: the adapter's DataView class, or the one registered
 * for the item's type name (TypeBean), else for the adapter's type name.
 */
public class BeanAdapter extends BaseAdapter {

	public interface OnItemClickListener {
		void onItemClick(Object bean, int position);
	}

	/** Row type name -> the DataView that shows it; the app registers its row types here. */
	public static final Map<String, Class<? extends DataView>> dataViews = new HashMap<>();

	protected Context context;

	/**
	 * Every item is kept as a TypeBean, so getItem unwraps it with getData.
	 */
	final List<TypeBean> values = new ArrayList<>();

	final Map<String, Object> extras = new HashMap<>();

	/**
	 * When set, it is used for every row, whatever the item's type.
	 */
	final Class<? extends DataView> dataViewClass;

	final String type;

	/**
	 * wrapContainer is the id of a ViewGroup inside wrapLayout that receives the row's root view.
	 */
	int wrapLayout, wrapContainer;

	OnItemClickListener onItemClickListener;

	public BeanAdapter(Context context, Class<? extends DataView> dataViewClass, String type) {
		this.context = context;
		this.dataViewClass = dataViewClass;
		this.type = type;
	}

	/** A value for all rows; a row reads it with DataView.get(key). */
	public void set(String key, Object value) {
		extras.put(key, value);
	}

	public Object get(String key) {
		return extras.get(key);
	}

	/** Tapping a row hands its bean and position to the listener. */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/** Each row goes into the view container of a layout of its own; 0 shows rows bare. */
	public void setWrapLayout(int layout, int container) {
		this.wrapLayout = layout;
		this.wrapContainer = container;
		notifyDataSetChanged();
	}

	/** Items that are no TypeBean take the adapter's type. */
	public void addAll(List list) {
		for (Object item : list) {
			values.add(item instanceof TypeBean ? (TypeBean) item : new TypeBean(null, item));
		}
		notifyDataSetChanged();
	}

	/** The caller calls notifyDataSetChanged. */
	public void remove(int position) {
		if (position >= 0 && position < values.size()) {
			values.remove(position);
		}
	}

	public List<TypeBean> getValues() {
		return values;
	}

	public TypeBean getTItem(int position) {
		return values.get(position);
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		return values.get(position).getData();
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift when items are removed.
		return position;
	}

	/**
	 * A row is wrapped only when a wrap layout is set and its own DataView allows it.
	 */
	boolean wraps(DataView dataView) {
		return wrapLayout != 0 && dataView.isAddWrapLayoutAble();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TypeBean item = values.get(position);
		// A null dataViewClass together with an unregistered type gives clz null, which the
		// constructor lookup below turns into the IllegalStateException.
		Class<? extends DataView> clz = dataViewClass != null ? dataViewClass
				: dataViews.get(item.getType() != null ? item.getType() : type);
		DataView dataView = convertView != null && convertView.getTag() instanceof DataView ? (DataView) convertView.getTag() : null;
		View view = convertView;
		// Rebuilds when there is no recycled DataView, when its class differs, or when its
		// wrapping is stale: a bare view (view is the root) that now needs a wrap, or a wrapper no
		// longer wanted. Example: after setWrapLayout, a recycled bare row gives true == true, so
		// it is rebuilt.
		if (dataView == null || dataView.getClass() != clz || (view == dataView.getRootView()) == wraps(dataView)) {
			try {
				// The DataView class needs a public constructor taking a Context, and must have
				// its root view set by the time it returns.
				dataView = clz.getConstructor(Context.class).newInstance(context);
			} catch (Exception e) {
				throw new IllegalStateException("no row for type " + (item.getType() != null ? item.getType() : type), e);
			}
			view = dataView.getRootView();
			if (wraps(dataView)) {
				view = LayoutInflater.from(context).inflate(wrapLayout, parent, false);
				((ViewGroup) view.findViewById(wrapContainer)).addView(dataView.getRootView());
			}
			// The tag holds the DataView, so the next getView can recycle it.
			view.setTag(dataView);
		}
		// The adapter and position go in before setData, so bindView can already read them.
		dataView.setAdapter(this, position);
		dataView.setData(item.getData());
		if (onItemClickListener != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getItem is read at tap time, so the listener gets whatever data sits at that
					// position then.
					onItemClickListener.onItemClick(getItem(position), position);
				}
			});
		}
		return view;
	}
}
