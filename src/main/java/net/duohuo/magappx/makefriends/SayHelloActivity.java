/*
 * Registers an empty activity under the "datingChatPay" scheme name, with only MagBaseActivity
 * behaviour.
 */
package net.duohuo.magappx.makefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity {
}
