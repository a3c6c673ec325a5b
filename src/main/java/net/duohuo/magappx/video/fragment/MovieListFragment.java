/*
 * Registers the videoColumnList tab; all its behaviour comes from TabFragment.
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("videoColumnList")
public class MovieListFragment extends TabFragment {
}
