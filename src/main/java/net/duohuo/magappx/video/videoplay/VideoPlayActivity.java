/*
 * Gives the videoPlayer scheme name to a MagBaseActivity subclass that adds nothing.
 */
package net.duohuo.magappx.video.videoplay;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("videoPlayer")
public class VideoPlayActivity extends MagBaseActivity {
}
