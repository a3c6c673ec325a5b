package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.login.MagTestFragment2;

/** A circle's posts with a video, two columns staggered, under the fragment link "showStaggeredVideolist". */
@FragmentSchemeName("showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends MagTestFragment2 {
}
