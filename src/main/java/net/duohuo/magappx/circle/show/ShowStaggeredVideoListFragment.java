package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.login.MagTestFragment2;

/** A circle's posts with a video, as ShowStaggeredVideoFragment, under the fragment link "showStaggeredVideoListFragment". */
@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends MagTestFragment2 {
}
