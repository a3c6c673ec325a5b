/*
 * Adds nothing to MagBaseActivity; its only addition is the scheme name "addAccountLogin".
 */
package net.duohuo.magappx.main.login;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {
}
