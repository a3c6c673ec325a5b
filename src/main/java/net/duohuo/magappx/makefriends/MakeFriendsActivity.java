/*
 * Registers an empty activity under the "datingIndex" scheme name, with only MagBaseActivity
 * behaviour.
 */
package net.duohuo.magappx.makefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {
}
