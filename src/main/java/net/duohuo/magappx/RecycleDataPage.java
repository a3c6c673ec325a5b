/*
 * Hands each loaded page of items to the recycler adapter it was made with.
 */
package net.duohuo.magappx;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Net;

/** The DataPage of a DataPageRecycleAdapter: each page's items go to the adapter; page 1 replaces them. */
public class RecycleDataPage extends DataPage {

	final DataPageRecycleAdapter adapter;

	public RecycleDataPage(Net net, DataPageRecycleAdapter adapter) {
		this(net, adapter, null);
	}

	public RecycleDataPage(Net net, DataPageRecycleAdapter adapter, Class beanClass) {
		super(net, beanClass);
		this.adapter = adapter;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void show(List list, int page) {
		// Page 1 means a fresh load, so the old items go first. Reloading after pages 1 to 3
		// leaves only page 1's items, while page 2 appends.
		if (page == 1) {
			adapter.clear();
		}
		adapter.addAll(list);
	}
}
