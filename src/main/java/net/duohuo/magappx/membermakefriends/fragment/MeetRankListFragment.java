/*
 * Shows a ranked list of meet profiles and loads it from the make-friend list endpoint. Each
 * request carries the location from the arguments plus filter conditions cached in
 * MeetInfoScreenPreference. The order type from the arguments is sent with each request and also
 * forms the event-listener key, so instances with different order types register separately. While
 * resumed, a "meet_filter" event reapplies the cached filter and refreshes, and the listener is
 * removed on pause. When the first page succeeds with a red-dot flag, the red dot is switched on
 * in a hosting MeetRankListActivity.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.ScreenActivity;
import net.duohuo.magappx.membermakefriends.adapter.DynamicEmptyDapter;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListDataView;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.preference.MeetInfoScreenPreference;

public class MeetRankListFragment extends TabFragment{

    @BindView(R.id.listview)
    MagListView listView;


    /**
     * 筛选事件
     */
    private EventBus eventBus;
    /**
     * Defaults to 1 when the argument is absent; it is sent as order_type and appended to the
     * listener key.
     */
    private int orderType;
    /**
     * Null until onActivityCreated, which the event listener and onActivityResult both check.
     */
    private DynamicEmptyDapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popularity_list, null);
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Defaults to true, so pull-to-refresh is on unless the argument turns it off.
        boolean refreshable = getArguments().getBoolean("refreshable", true);
        listView.isRefreshAble(refreshable);

        orderType = getArguments().getInt("orderType", 1);

        // Only carries the two coordinates; missing arguments read as 0.0.
        LocationBean locationBean = new LocationBean();
        locationBean.setLongitude(getArguments().getDouble("longitude"));
        locationBean.setLatitude(getArguments().getDouble("latitude"));

        eventBus = Ioc.get(EventBus.class);

        adapter = new DynamicEmptyDapter(getActivity(), API.MemberMakeFriends.makeFriendList, MeetRankListItem.class, MeetRankListDataView.class);
        adapter.param("longitude", locationBean.getLongitude());
        adapter.param("latitude", locationBean.getLatitude());
        //获取本地缓存中的筛选条件
        MeetInfoScreenPreference screenPreference = Ioc.get(MeetInfoScreenPreference.class);
        adapter.param("distance", screenPreference.getDistance());

        // Match type 1 sends sex and 2 sends role_id; any other value sends neither.
        if (screenPreference.getMatchType() == 1){
            adapter.param("sex", screenPreference.getSex());
        } else if (screenPreference.getMatchType() == 2){
            adapter.param("role_id", screenPreference.getRoleId());
        }

        adapter.param("min_age", screenPreference.getMin_age());
        adapter.param("max_age", screenPreference.getMax_age());

        adapter.param("order_type", orderType);



        listView.setAdapter(adapter);
        // Loading starts with next() once the list has its adapter.
        adapter.next();

        adapter.set("EMPTY_KEY_LAYOUT", R.layout.common_list_empty_operate);
        adapter.setOnOperateListener(new DynamicEmptyDapter.OnOperateListener() {
            @Override
            public void onOperate() {
                // Started with startActivity, not for a result, so this button does not lead back
                // into onActivityResult.
                Intent intent = new Intent(getActivity(), ScreenActivity.class);
                startActivity(intent);
            }
        });


        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful first page is checked for the red-dot flag.
                if (page == 1 && task.getResult().success()){
                    String stringExtra = SafeJsonUtil.getString(task.getResult().json(), "is_have_red_dot");
                    // 改变红点状态
                    if ("1".equals(stringExtra)){
                        // The flag can only turn the dot on here; this fragment never turns it
                        // off.
                        if (getActivity() != null && getActivity() instanceof MeetRankListActivity){
                            ((MeetRankListActivity) getActivity()).setRedDotView(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // eventBus is assigned in onActivityCreated, so the null check covers a resume before that
        // point.
        if (eventBus != null){
            //注册EventBus通知
            eventBus.registerListener("meet_filter", this.getClass().getSimpleName() + orderType, new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    if (adapter == null){
                        return super.doInUI(event);
                    }
                    MeetInfoScreenPreference screenPreference = Ioc.get(MeetInfoScreenPreference.class);
                    adapter.param("distance", screenPreference.getDistance());
                    // Both fields are reset first so a change of match type drops the old one; for
                    // example, moving from type 1 to 2 stops sending sex.
                    adapter.param("sex", null);
                    adapter.param("role_id", null);
                    if (screenPreference.getMatchType() == 1){
                        adapter.param("sex", screenPreference.getSex());
                    } else if (screenPreference.getMatchType() == 2){
                        adapter.param("role_id", screenPreference.getRoleId());
                    }

                    adapter.param("min_age", screenPreference.getMin_age());
                    adapter.param("max_age", screenPreference.getMax_age());
                    // Refreshes only after every parameter is updated, so the new load uses the
                    // full filter.
                    adapter.refresh();
                    return super.doInUI(event);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventBus != null){
            eventBus.unregisterListener("meet_filter", this.getClass().getSimpleName() + orderType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter==null){
            return;
        }
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        // The empty branch keeps a filter result from reaching the refresh below.
        if (requestCode == IntentUtils.request_code_meet_filter){
            // 筛选返回时不在此刷新
        } else if (requestCode == IntentUtils.request_code_perfect_info){//完善资料界面刷新
            adapter.refresh();
        }
    }

    @Override
    public DynamicEmptyDapter getAdapter() {
        return adapter;
    }
}
