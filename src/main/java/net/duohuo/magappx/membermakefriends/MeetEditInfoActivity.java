/*
 * Adds nothing to MagBaseActivity; its only addition is the scheme name "meetEdit".
 */
package net.duohuo.magappx.membermakefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {
}
