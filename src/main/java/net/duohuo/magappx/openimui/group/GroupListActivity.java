package net.duohuo.magappx.openimui.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opens under the scheme name grouplistActivity with only the base activity's behaviour.
 */
@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {
}
