/*
 * Holds one bean and its views. setView stores the root view, binds it with ButterKnife, then
 * fills the annotated fields through ProxyTool. setData stores the bean and calls bindView.
 * BeanAdapter calls setAdapter before each setData, so a subclass can read its position and the
 * adapter's shared values while binding.
 */
package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

/**
 * A view over one bean (a list row, a header): setView binds its views (its X_ViewBinding) and
 * fills its annotated fields; setData shows a bean through bindView.
 */
public abstract class DataView<T> {

	protected Context context;

	View rootView;

	/**
	 * The bean last given to setData; notifyChange shows it again.
	 */
	T data;

	BeanAdapter adapter;

	int position;

	/**
	 * Read by BeanAdapter.wraps; it stays true unless the row opts out.
	 */
	boolean addWrapLayoutAble = true;

	/** Takes the row's own taps where the row hands them on (a header, a card). */
	protected BeanAdapter.OnItemClickListener onItemClickListener;

	/**
	 * A subclass using this constructor must call setView itself, since getRootView is null until
	 * then.
	 */
	public DataView(Context context) {
		this.context = context;
	}

	public DataView(Context context, View view) {
		this(context);
		setView(view);
	}

	public void setView(View view) {
		this.rootView = view;
		// Binding must come first, because ProxyTool's ClickAlpha step reads the bound view
		// fields.
		ButterKnife.bind(this, view);
		ProxyTool.inject(this);
	}

	public View getRootView() {
		return rootView;
	}

	public abstract void bindView(T data);

	public void setData(T data) {
		this.data = data;
		bindView(data);
	}

	public T getData() {
		return data;
	}

	public Context getContext() {
		return context;
	}

	/** Shows the bean again, after it changed. */
	public void notifyChange() {
		bindView(data);
	}

	/** Set by the adapter that shows this row. */
	public void setAdapter(BeanAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public BeanAdapter getAdapter() {
		return adapter;
	}

	public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/** false: the row shows bare even where the adapter wraps its rows (BeanAdapter.setWrapLayout). */
	public void setAddWrapLayoutAble(boolean addWrapLayoutAble) {
		this.addWrapLayoutAble = addWrapLayoutAble;
	}

	public boolean isAddWrapLayoutAble() {
		return addWrapLayoutAble;
	}

	public int getPosition() {
		return position;
	}

	/** A value that the adapter holds for all its rows (adapter.set), or null. */
	public Object get(String key) {
		// Null until the row is placed in an adapter.
		return adapter == null ? null : adapter.get(key);
	}
}
