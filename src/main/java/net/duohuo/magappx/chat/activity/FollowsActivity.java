/*
 * Lists the accounts a user follows. It reuses the fans layout, FansData and FansShowDataView, but
 * loads the follows list and reads follow_count for the title. onCreate defaults user_id to the
 * logged-in user. initView sets up the paged adapter, starts the first load and sets the empty
 * view. onLoadSuccess updates the title after a load.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.fans_listView)
    MagListView listView;
    @Extra(name = "action_name")
    String action_name;
    @Extra(name = "fans_count")
    String fansCount;
    @Extra(name = "user_id")
    String user_id;
    @BindString(R.string.contact_follow)
    String contactFollow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if(TextUtils.isEmpty(user_id)){
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();

    }

    private void initView(){
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
        adapter.param("user_id",user_id);
        // Sent as the step parameter alongside user_id on the adapter's requests.
        adapter.param("step",20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        // Unlike the fans list, the empty view keeps the stub layout's own image and text; the
        // stub can be inflated only this once.
        View emptyView = ((ViewStub)findViewById(R.id.empty_box)).inflate();
        listView.setEmptyView(emptyView);
    }


    @Override
    public void onLoadSuccess(Task task, int dataSize) {
        // The title changes only when a result exists and the adapter reports a dataSize of 1.
        if(task.getResult()!=null && dataSize == 1) {
            try {
                fansCount = task.getResult().json().getString("follow_count");
                // For example, a follow_count of "5" sets the title to contactFollow + "(5)",
                // while an empty or null count shows contactFollow alone. A JSON failure is caught
                // below and leaves the title unchanged.
                setTitle(TextUtils.isEmpty(fansCount) ? contactFollow : contactFollow + "("+fansCount+")");
            } catch (Exception e) {
            }
        }
    }
}
