/*
 * Shows the signed-in user's center page: a header view above a list fed by one cached,
 * single-page request. A success callback parses the first page's data into a UserInfo and hands
 * it to the header. Bus listeners added in onCreate reload that request after sign, avatar,
 * account or login changes, and close the screen on logout or password change. onDestroy removes
 * each of those listeners by the same key, and a successful return from the user-info screen also
 * reloads.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * 用户中心
 */
@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @Inject
    DhDB db;
    @Inject
    UserPreference preference;
    @BindView(R.id.listview)
    MagListView listView;
    /**
     * Created in onCreate before loadData, which adds its root view as the list header.
     */
    UserInfoHeadView userInfoHeadView;
    DataPageAdapter adapter;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle("我的");
        getNavigator().hideLineV();
        getNavigator().setNaviBackTitle("首页");

        userInfoHeadView = new UserInfoHeadView(this);

        loadData();
        setEventBus();
    }

    boolean isShowTiped = false;
    private boolean isFirst = true;

    private void loadData() {
        // The header is added before the adapter is set and before the first request starts.
        listView.addHeaderView(userInfoHeadView.getRootView());
        adapter = new DataPageAdapter(getActivity(), "http://app.mysite.example/mag/user/v1/user/myCenter");
        adapter.cache();
        // Only one page is requested, so the callback below runs with page 1 and the list's more
        // view is hidden.
        adapter.singlePage();
        listView.setAdapter(adapter);
        // The callback is registered before next(), so it sees the result of the first load as
        // well as later refreshes.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (page == 1) {
                    // A failed result leaves the header showing whatever it had before.
                    if (!task.getResult().success()) {
                        return;
                    }
                    // The result data is written back to a JSON string and parsed with fastjson
                    // into UserInfo.
                    UserInfo userInfo = JSON.parseObject(task.getResult().getData().toJSONString(), UserInfo.class);
                    if (userInfo != null) {
                        userInfoHeadView.setData(userInfo);
                    } else {
                        // If parsing yields null, the header still gets an empty UserInfo rather
                        // than no data.
                        userInfoHeadView.setData(new UserInfo());
                    }
                }
            }
        });
        adapter.next();
        listView.hideMoreView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserApi.checkLogin()) {
            Ioc.get(DhDB.class).queryList(DraftBean.class, "userid='" + preference.getUserId() + "'").size();
        }
    }

    private void setEventBus() {
        // Each listener is keyed by the simple class name, and onDestroy must unregister every
        // event name with that same key and exact spelling.
        bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.clearEvents("loginOut");
        // Logout closes this screen, since its data belongs to the account that signed out.
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        // A password change also closes the screen rather than reloading it.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without an injected bus no listener was registered, so there is nothing to remove.
        if (bus == null) {
            return;
        }
        bus.unregisterListener("change_sign", getClass().getSimpleName());
        bus.unregisterListener("loginOut", getClass().getSimpleName());
        bus.unregisterListener("changeUserHead", getClass().getSimpleName());
        bus.unregisterListener("change_pwd", getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", getClass().getSimpleName());
        bus.unregisterListener("addAccount", getClass().getSimpleName());
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored, so the list only reloads when the child screen
        // reports success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == IntentUtils.code_start_userinfo) {
            adapter.refresh();
        }
    }
}
