/*
 * Joins a BeanAdapter to a DataPage. The constructors build a Net for the url and a DataPage whose
 * show clears the rows on page 1 and appends every page through addAll. The public methods pass
 * their calls on to the Net or to the DataPage. Nothing loads until refresh or next is called.
 */
package net.duohuo.core.adapter;

import android.content.Context;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;

/** A BeanAdapter whose items page in from a url (DataPage). */
public class DataPageAdapter extends BeanAdapter {

	final Net net;

	final DataPage dataPage;

	/** Items are the answers' list as JSONObjects. */
	public DataPageAdapter(Context context, String url) {
		this(context, url, null, null, null);
	}

	/** Items are beans of beanClass, each shown by a dataViewClass. */
	public DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
		this(context, url, beanClass, dataViewClass, null);
	}

	/** Items are shown by the DataView registered for their type, else for type (BeanAdapter.dataViews). */
	public DataPageAdapter(Context context, String url, String type) {
		this(context, url, null, null, type);
	}

	DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass, String type) {
		super(context, dataViewClass, type);
		net = Net.url(url);
		// show runs only for successful, current answers (see DataPage.loaded).
		dataPage = new DataPage(net, beanClass) {
			@Override
			protected void show(List list, int page) {
				if (page == 1) {
					// Cleared without a notify; the addAll just after notifies once for both
					// steps.
					values.clear();
				}
				addAll(list);
			}
		};
	}

	public void param(String key, Object value) {
		// The param is sent with every later load, alongside page and step.
		net.param(key, value);
	}

	/** Later loads go to this url, with the params set so far. */
	public void setUrl(String url) {
		// Changes the url on the shared Net, which keeps its params, page and step included.
		net.url = url;
	}

	public void cache() {
		net.cache();
	}

	public void hideProgress() {
		net.showProgress(false);
	}

	public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
		dataPage.setDataBuilder(dataBuilder);
	}

	public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
		dataPage.addOnLoadSuccessCallBack(callBack);
	}

	public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
		dataPage.setTempOnLoadSuccessCallBack(callBack);
	}

	public void singlePage() {
		dataPage.singlePage();
	}

	public void next() {
		dataPage.next();
	}

	public Boolean hasMore() {
		return dataPage.hasMore();
	}

	public void refresh() {
		dataPage.refresh();
	}
}
