/*
 * Lists a user's fans in a paged list and shows the fan count in the title. onCreate falls back to
 * the logged-in user's id when no user_id extra is given. initView then builds a DataPageAdapter
 * that fetches FansData for that user and renders each row with FansShowDataView, starts the first
 * load, and sets an empty-state view. The adapter reports each successful load to onLoadSuccess,
 * which refreshes the title from the response.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.fans_listView)
    MagListView listView;
    @Extra(name = "action_name")
    String action_name;
    @Extra(name = "fans_count")
    String fansCount;
    @Extra(name = "user_id")
    String user_id;
    @BindString(R.string.contact_fans)
    String contactFans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if(TextUtils.isEmpty(user_id)){
            // Concatenating with an empty string turns the stored id into the string the adapter
            // parameter is built from.
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();

    }

    private void initView(){
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        adapter.param("user_id",user_id);
        // Sent as the step parameter alongside user_id on the adapter's requests.
        adapter.param("step",20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // Starts the first load before the adapter is attached; results come back through the
        // callback registered above.
        adapter.next();
        listView.setAdapter(adapter);
        // A ViewStub can be inflated only once, because inflating removes the stub from the
        // hierarchy, so this must not run twice.
        View emptyView = ((ViewStub)findViewById(R.id.empty_box)).inflate();

        ((ImageView)emptyView.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.fans_empty);
        ((TextView)emptyView.findViewById(R.id.list_empty_text)).setText("积极发布内容，更容易获得粉丝哦");
        listView.setEmptyView(emptyView);
    }


    @Override
    public void onLoadSuccess(Task task, int dataSize) {
        // The title is refreshed only when the adapter reports a dataSize of 1 with a result
        // present; any other report leaves it unchanged.
        if(task.getResult()!=null && dataSize == 1) {
            try {
                fansCount = task.getResult().json().getString("fans_count");
                // For example, a fans_count of "12" gives contactFans + "(12)", while an empty or
                // null count shows contactFans alone. A failure while reading the JSON is caught
                // below and leaves the title as it was.
                setTitle(TextUtils.isEmpty(fansCount) ? contactFans : contactFans + "("+fansCount+")");
              } catch (Exception e) {
            }
        }
    }
}
