/*
 * Opened by the draftlist scheme name; it relies entirely on MagBaseActivity.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("draftlist")
public class DraftBoxActivity extends MagBaseActivity {
}
