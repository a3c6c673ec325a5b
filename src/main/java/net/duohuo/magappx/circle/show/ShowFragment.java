package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;

/** A show circle's posts under the fragment link "showList". */
@FragmentSchemeName("showList")
public class ShowFragment extends ShowListFragment {
}
