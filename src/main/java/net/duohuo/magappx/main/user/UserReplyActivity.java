/*
 * Adds nothing to MagBaseActivity; its only addition is the scheme name "userSharePost".
 */
package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("userSharePost")
public class UserReplyActivity extends MagBaseActivity {
}
