/*
 * Adds nothing to MagBaseActivity; its only addition is the scheme name "tagedit".
 */
package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("tagedit")
public class UserLabelActivity extends MagBaseActivity {
}
