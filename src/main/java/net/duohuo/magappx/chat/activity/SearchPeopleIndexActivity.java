/*
 * Shows a cached, paged list of users with a header view above it that displays fan, follow and
 * group counts. onCreate sets the layout and navigation titles, then setAdapter makes this
 * activity both the adapter's list builder and its load-success listener and asks for the first
 * page. For each response, buildList turns the JSON into ConcernedUsers rows. On page 1 only, it
 * puts official users ahead of normal users and flags the first row of each group. onLoadSuccess
 * then copies the page-1 counters into the adapter and the header.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.friend_listView)
    MagListView friendListView;

    /**
     * Assigned in setAdapter and read by onLoadSuccess, which stores friend_count on it, so it is
     * null until onCreate has run.
     */
    DataPageAdapter adapter;
    /**
     * Created in setAdapter and refreshed only from successful page-1 loads in onLoadSuccess.
     */
    private FriendSearchHeaderDataView headerDataView;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people_index);
        initView();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, ConcernedUsersDataView.class);
        headerDataView = new FriendSearchHeaderDataView(this);
        // The header is attached before the list gets its adapter, the order ListView has long
        // required for header views.
        friendListView.addHeaderView(headerDataView.getRootView());
        //设置缓存
        adapter.cache();
        adapter.param("step", 100);
        adapter.addOnLoadSuccessCallBack(this);
        // Both callbacks are registered before next(), so the first response already passes
        // through buildList and onLoadSuccess.
        adapter.setDataBuilder(this);
        // Triggers the first load, which reaches buildList and onLoadSuccess with page == 1.
        adapter.next();
        friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);

    }

    private void initView() {
        getNavigator().setTitle("找人");
        getNavigator().setNaviBackTitle("消息");
    }

    @Override
    public List buildList(Result result, int page) {
        if (!result.success()) {
            return null;
        }
        List<ConcernedUsers> users = new ArrayList<ConcernedUsers>();
        List<ConcernedUsers> nomal_users = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
        if (page == 1) {
            // official_customer_arr is read only on page 1, and calling toString() on it requires
            // the key to be present in that response.
            List<ConcernedUsers> official_users = JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
            if (official_users != null && official_users.size() > 0) {
                // Only the first official user gets the official-top flag.
                official_users.get(0).setOfficialTop(true);
                ListUtil.addAll(users, official_users);
            }
            // With this branch and the placeholder below, every successful page 1 contains exactly
            // one user-top row, even when the server returns no normal users.
            if(nomal_users != null && nomal_users.size() > 0 ){
                nomal_users.get(0).setUserTop(true);
                ListUtil.addAll(users, nomal_users);
            }else{
                ConcernedUsers headerUsers = new ConcernedUsers();
                headerUsers.setUserTop(true);
                headerUsers.setId(-1);
                List<ConcernedUsers> headList = new ArrayList<ConcernedUsers>();
                headList.add(headerUsers);
                ListUtil.addAll(users, headList);
            }
        } else if (nomal_users != null) {
            ListUtil.addAll(users, nomal_users);
        }
        return users;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            if(page == 1){
                //好友Number
                adapter.set("friend_count",task.getResult().get("friend_count"));

                // Each counter defaults to 0 when the key is missing; a present value is parsed
                // with Integer.valueOf on its string form, so a non-numeric value throws
                // NumberFormatException. Example: fans_count 12 and no group_count give fans 12
                // and group 0.
                OptionData option = new OptionData();
                option.setFans(task.getResult().get("fans_count")!=null? Integer.valueOf(task.getResult().get("fans_count").toString()):0);
                option.setFollow(task.getResult().get("follow_count")!=null? Integer.valueOf(task.getResult().get("follow_count").toString()):0);
                option.setGroup(task.getResult().get("group_count")!=null? Integer.valueOf(task.getResult().get("group_count").toString()):0);

                // The header is updated once, after all three counts are set.
                headerDataView.setData(option);
            }
        }
    }

}
