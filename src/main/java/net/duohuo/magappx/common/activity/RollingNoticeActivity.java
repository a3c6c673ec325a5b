/*
 * An empty screen reachable by the scheme name rollingNotice, with only MagBaseActivity's
 * behaviour.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity {
}
