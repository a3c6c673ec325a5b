/*
 * A tab fragment registered under the scheme name "activitylist", with nothing beyond TabFragment.
 */
package net.duohuo.magappx.find;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {
}
