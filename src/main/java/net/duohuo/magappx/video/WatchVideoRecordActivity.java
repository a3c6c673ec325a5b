/*
 * Registers the videoHistory scheme; all its behaviour comes from MagBaseActivity.
 */
package net.duohuo.magappx.video;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("videoHistory")
public class WatchVideoRecordActivity extends MagBaseActivity {
}
