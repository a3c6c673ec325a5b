/*
 * An activity registered under the scheme name "toollist", with nothing beyond MagBaseActivity.
 */
package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {
}
