/*
 * A tab fragment registered under the scheme name "infoWaterfallList", with nothing beyond
 * TabFragment.
 */
package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("infoWaterfallList")
public class InforStaggeredFragment extends TabFragment {
}
