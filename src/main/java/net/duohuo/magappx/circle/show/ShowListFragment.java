/*
 * Lists a circle's posts in pages under a head showing the circle, with two tabs that switch one
 * adapter between the newest and the hottest feed. Each time a first page loads, loadHead fetches
 * the circle's info again and fills the head and the bar title. Between onResume and onStop it
 * listens for "show_post" and refreshes the list. circleId comes from the arguments and is sent
 * with both the list requests and the head requests.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.ShowListHeadModel;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A show circle's posts (argument circleId): the circle's head, the 最新/热门 tabs above the list,
 * the posts; the bar's action writes a post and its third action opens the circle's info. A post
 * written anywhere ("show_post") reloads the list.
 */
public class ShowListFragment extends TabFragment {
    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction;
    ImageView floatAdV;
    ImageView shareV;
    ImageView details;

    /**
     * Indexed by tab: 0 is 最新 (contentNew) and 1 is 热门 (contentHot), so the tab order in
     * onCreateView must match.
     */
    static final String[] feeds = {API.Show.contentNew, API.Show.contentHot};
    String circleId;
    ShowListHeadDataView headDataView;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_list_tab_activity, null);
        ButterKnife.bind(this, view);
        // The arguments must hold circleId, as ShowListActivity provides; with no arguments at all
        // this line throws.
        circleId = getArguments().getString("circleId");
        // Shows the action and details buttons, which onNavActionClick and detail handle.
        naviAction.setVisibility(View.VISIBLE);
        details.setVisibility(View.VISIBLE);
        headDataView = new ShowListHeadDataView(getActivity());
        listview.addHeaderView(headDataView.getRootView());
        ShowListHeadTab tab = new ShowListHeadTab(getActivity(), "最新", "热门");
        // Starts on tab 0 to match the adapter's first url, feeds[0].
        tab.setTab(0);
        tab.tabsAddTo(tabsLayout);
        adapter = new DataPageAdapter(getActivity(), feeds[0], ShowItem.class, ShowItemDataView.class);
        adapter.param("circle_id", circleId);
        tab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int tab) {
                // Switching tabs changes the url on the same adapter, which keeps its circle_id,
                // and reloads; tab 1, for example, loads contentHot.
                adapter.setUrl(feeds[tab]);
                adapter.refresh();
            }
        });
        listview.setAdapter(adapter);
        listview.setAutoLoad();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Page 1 comes on the first load and on each refresh, whether from a tab change or
                // a "show_post" event, so the head is reloaded with those and not with later
                // pages.
                if (page == 1) {
                    loadHead();
                }
            }
        });
        adapter.next();
        return view;
    }

    /** The circle's head, again with each first page (a join or a new post changes it). */
    void loadHead() {
        Net net = Net.url(API.Show.circleInfo);
        net.param("circle_id", circleId);
        // Loads without a progress dialog, since it runs alongside the list.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The answer can arrive after the view is gone; a null getView() then skips the
                // update.
                if (result.success() && getView() != null) {
                    // The data is parsed again through a JSON string into the head model, and the
                    // circle's name becomes the bar title.
                    ShowListHeadModel model = JSON.parseObject(result.getData().toJSONString(), ShowListHeadModel.class);
                    headDataView.setData(model);
                    ((TextView) getView().findViewById(R.id.navi_title)).setText(model.getCircle().getName());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added in onResume and removed in onStop under the same key, the runtime class name, so
        // refreshes happen only between those two calls.
        Ioc.get(EventBus.class).registerListener("show_post", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getClass().getName());
    }

    @Override
    public DataPageAdapter getAdapter() {
        // The one adapter behind both tabs.
        return adapter;
    }

    /** Writes a long post in this circle, after login. */
    public void onNavActionClick(View view) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.longcontentPost(getActivity()).circleId(circleId).go();
            }
        });
    }

    /** The list shows no floating ad. */
    public void floatButtonClick() {
    }

    public void detail() {
        // The details button's action goes to the head view, which holds the circle's data.
        headDataView.showBoxClick(details);
    }

    public void naviBarClick() {
        // Tapping the bar scrolls back to the top, where position 0 is the circle head.
        listview.setSelection(0);
    }
}
