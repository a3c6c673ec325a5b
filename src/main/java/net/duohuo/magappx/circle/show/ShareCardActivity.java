/*
 * A screen reached through the "shareCard" link, with no code of its own.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("shareCard")
public class ShareCardActivity extends MagBaseActivity {
}
