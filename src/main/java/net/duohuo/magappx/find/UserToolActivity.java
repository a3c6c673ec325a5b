/*
 * An activity registered under the scheme name "user_tools", with nothing beyond MagBaseActivity.
 */
package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("user_tools")
public class UserToolActivity extends MagBaseActivity {
}
