/*
 * Gives every fragment null adapters by default. A fragment that pages a list overrides one of the
 * two getters so its owner can reach the adapter.
 */
package net.duohuo.magappx.common.base;

import android.support.v4.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.DataPageRecycleAdapter;

/**
 * The base of the app's fragments; one that pages a list hands out its adapter.
 */
public class BaseFragment extends Fragment {

	public DataPageAdapter getAdapter() {
		return null;
	}

	public DataPageRecycleAdapter getRecycleAdapter() {
		return null;
	}
}
