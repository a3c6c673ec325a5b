/*
 * Marks an empty MagBaseActivity subclass with the scheme name "groupChatlist".
 */
package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {
}
