/*
 * Marks an empty MagBaseActivity subclass with the scheme name "groupChatCreate".
 */
package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {
}
