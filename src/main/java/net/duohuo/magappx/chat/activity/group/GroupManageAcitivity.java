/*
 * Lets a group's owner switch whether joining needs approval, and lists the group's managers. The
 * toggle starts from the need_audit extra and posts each change to the server at once. The manager
 * list is a paged adapter filled from the server; the group id is passed both as a request
 * parameter and as an adapter value for the rows.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 群管理, for the group's owner (extras groupId: the group's number, need_audit "1" when joining
 * needs the owner's yes): whether joining needs a yes, and the group's managers, whose swipe menu
 * takes the role away.
 */
public class GroupManageAcitivity extends MagBaseActivity {

    @Extra
    String groupId;
    @Extra(name = "need_audit")
    String needAudit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        setTitle("群管理");
        final ToggleButton audit = findViewById(R.id.audit_tb);
        // Only the string "1" starts the toggle on; null or any other value starts it off.
        audit.setChecked("1".equals(needAudit));
        audit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Keeps this listener so it can be put back after the rollback below.
                final CompoundButton.OnCheckedChangeListener listener = this;
                Net net = Net.url(API.Chat.updateGroupsAuditStatus);
                net.param("id", groupId);
                // The server is sent 1 or 0 rather than a boolean.
                net.param("need_audit", isChecked ? 1 : 0);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure the toggle is flipped back. The listener is detached
                        // meanwhile, so the rollback does not post a second request. On success
                        // the toggle stays as the user set it.
                        if (!result.success()) {
                            audit.setOnCheckedChangeListener(null);
                            audit.setChecked(!isChecked);
                            audit.setOnCheckedChangeListener(listener);
                        }
                    }
                });
            }
        });
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        adapter.param("id", groupId);
        // id goes out with the request, while group_id is only stored on the adapter for the rows
        // to read.
        adapter.set("group_id", groupId);
        // Requests the first page before the list view is given the adapter.
        adapter.next();
        MagListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
    }
}
