/*
 * Gives the videoRecord scheme name to a MagBaseActivity subclass that adds nothing.
 */
package net.duohuo.magappx.video.videorecord;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("videoRecord")
public class VideoRecordActivity extends MagBaseActivity {
}
