/*
 * An activity with no code of its own beyond MagBaseActivity, marked with the scheme name
 * userAuthentication.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {
}
