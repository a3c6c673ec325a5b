/*
 * Lists a group's members through a paged adapter whose rows are GroupMemberDataView. The id extra
 * is sent as the request's id and stored as group_id for the rows' mute and remove calls. Either
 * isManager or is_master turns on the rows' swipe menu.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 群成员: the members of the group whose number is the id extra, owner first. When isManager or
 * is_master says the user manages the group, a row's swipe menu mutes or removes its member.
 */
@SchemeName("groupMember")
public class GroupMemberActivity extends MagBaseActivity {

    @Extra
    String id;
    @Extra
    boolean isManager;
    @Extra(name = "is_master")
    boolean isMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("群成员");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupMembers, GroupMemberBean.class, GroupMemberDataView.class);
        adapter.param("id", id);
        adapter.set("group_id", id);
        // Either flag is enough. A master who is not passed isManager still gets the menu, because
        // the row checks only this combined value.
        adapter.set("isManager", isManager || isMaster);
        adapter.next();
        MagListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
    }
}
