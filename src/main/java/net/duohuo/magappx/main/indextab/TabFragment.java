package net.duohuo.magappx.main.indextab;

import net.duohuo.magappx.common.base.BaseFragment;

/**
 * A fragment that a bottom tab (or a page of a screen) shows. Tapping its tab again calls refresh.
 */
public class TabFragment extends BaseFragment {

	public void refresh() {
	}
}
