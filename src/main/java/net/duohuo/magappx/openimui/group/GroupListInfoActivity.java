package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;

/**
 * The group details' member list: the group member screen.
 */
public class GroupListInfoActivity extends GroupMemberActivity {
}
