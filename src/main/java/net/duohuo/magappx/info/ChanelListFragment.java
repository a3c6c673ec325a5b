/*
 * A tab fragment registered under the scheme name "channelList", with nothing beyond TabFragment.
 */
package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("channelList")
public class ChanelListFragment extends TabFragment {
}
