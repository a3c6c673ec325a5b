/*
 * Shows the join requests of one group as a paged list. The groupId extra is sent as the request
 * parameter id, and the rows are JoinGroupApplyDataView over GroupApplyBean.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 入群申请: the join requests of the group whose number is the groupId extra, for its owner and
 * managers; each row agrees to a request or deletes it.
 */
@SchemeName("groupchatapplylist")
public class JoinGroupApplysActivity extends MagBaseActivity {

    @Extra
    String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("入群申请");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.pageApplyJoinMember, GroupApplyBean.class, JoinGroupApplyDataView.class);
        // Unlike the member screens, no group_id is stored on the adapter; only the request
        // carries the group.
        adapter.param("id", groupId);
        // Loads the first page before the list view gets the adapter.
        adapter.next();
        MagListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
    }
}
