/*
 * Shows a circle's paged content list, with optional header components above it. onCreateView
 * inflates and binds the layout once and caches it. It reads JSON arguments and resolves circleId
 * from the activity intent or the site config, then calls init. init configures a DataPageAdapter
 * whose data builder tags items by style_type, or pairs them into two-column waterfall rows when
 * card_style is "grid". It adds header views according to flags in circleIndexConfig and starts
 * loading the first page. The adapter is refreshed on "show_post" events, through a listener held
 * between onResume and onStop, and after an activity result of RESULT_OK.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {


    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;
    /**
     * Created in init; onResume and onActivityResult call refresh on it, so it must exist before
     * those run.
     */
    DataPageAdapter adapter;
    LayoutInflater inflater;
    private JSONObject params;
    String circleId;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    /**
     * Cached root view; while it is non-null, onCreateView returns it as is, so inflation,
     * binding, argument parsing and init run only once per fragment instance.
     */
    View view;
    /**
     * When this is "grid", buildList groups items into waterfall rows; any other value, null
     * included, keeps one entry per item.
     */
    private String card_style;

    private List<ShowCircleFriendInfo> lists;

    String[] apis = {"http://app.host.example/mag/circle/v1/show/contentNew", "http://app.host.example/mag/circle/v1/show/contentHotv2"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            View bar = view.findViewById(R.id.navi_back);
            bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            view.setBackgroundResource(R.color.white);
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            // Binding must come before init, which uses listview and floatAdV straight away.
            ButterKnife.bind(this, view);

            // init checks params, circleInfomation, activeUser, circleTopForum and componentArray
            // for null and emptiness before using them.
            params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));//请求所需参数
            circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));//圈子基本信息
            activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));//活跃用户
            circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));//社区封面
            componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));//组件
            circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
            card_style = getArguments().getString("style_type");//流显示方式

            circleId = getActivity().getIntent().getStringExtra("circleId");
            // With no circleId in the intent, the fragment acts as a main tab. It tries the site
            // config's circle_id, then the literal "tab_circle_id", sets the tab title and removes
            // the back button.
            if (TextUtils.isEmpty(circleId)) {
                SiteConfig siteConfig1 = Ioc.get(SiteConfig.class);
                if (siteConfig1.tabcontent != null) {
                    circleId = siteConfig1.tabcontent.getString("circle_id");
                }
                if (TextUtils.isEmpty(circleId)) {
                    circleId = "tab_circle_id";
                }
                ((TextView) view.findViewById(R.id.navi_title)).setText(getResources().getString(R.string.tab_mid));
                ((ViewGroup) bar.getParent()).removeView(bar);
            }
            init();
        }
        return view;
    }

    public void init() {
        floatAdV.setVisibility(View.GONE);
        CircleBasicInfomationDataView dataView = null;
        listview.setBackgroundResource(R.color.white);
        adapter = new DataPageAdapter(getActivity(), "http://app.host.example/mag/circle/v1/show/contentNewv3", "show_item");

        // Every entry of the multiple_params argument becomes a request parameter; circle_id is
        // set after them.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pageIndex) {
                if (result.success()) {
                    JSONObject jo = result.json();
                    JSONArray array = jo.getJSONArray("list");
                    JSONArray wfArray;//瀑布流数组结构
                    if (array.size() > 0) {
                        // Only the first page decides the wrap layout. If its first item has
                        // style_type "pintu", the adapter wraps entries in dataview_wrap_layout;
                        // otherwise passing 0, 0 clears the wrap.
                        if (pageIndex == 1) {
                            JSONObject jo1 = array.getJSONObject(0);
                            if (jo1.getString("style_type") != null && jo1.getString("style_type").equals("pintu")) {
                                jo1.put("_type", "pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                            } else {
                                adapter.setWrapLayout(0, 0);
                            }
                        }
                        // In list mode each item is tagged by its style_type: "pintu" keeps that
                        // name as _type, and "friends" becomes "show_friends". Items with other
                        // styles are left unchanged.
                        if (!"grid".equals(card_style)) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject jo1 = array.getJSONObject(i);
                                if (jo1.getString("style_type") != null && jo1.getString("style_type").equals("pintu")) {
                                    jo1.put("_type", "pintu");
                                }
                                if (jo1.getString("style_type") != null && jo1.getString("style_type").equals("friends")) {
                                    jo1.put("_type", "show_friends");
                                }
                            }
                        } else {
                            wfArray = new JSONArray();
                            try {
                                // If the last row already shown holds one item, the first item of
                                // the new page is moved into it and removed from array, so rows
                                // keep two cells across page boundaries. Any exception here is
                                // swallowed and the page is built from what array then holds.
                                int lastIndex = adapter.getValues().size() > 0 ? adapter.getCount() - 1 : 0;//记录最后一个item的位置
                                if (adapter.getValues().size() > 0 && ((TypeBean) adapter.getTItem(lastIndex)).getData() instanceof ShowItem && ((ShowItem) ((TypeBean) adapter.getTItem(lastIndex)).getData()).getWetherFallyItems().size() == 1) { //这种判断不够精准
                                    ((ShowItem) ((TypeBean) adapter.getTItem(lastIndex)).getData()).getWetherFallyItems().add(JSON.parseObject(array.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                    array.remove(0);
                                }
                            } catch (Exception e) {

                            }
                            // c is read after any removal, so the loop bound equals array.size().
                            // Each pass takes the items at i and i + 1; for example, 5 items give
                            // rows [0,1], [2,3] and [4].
                            int c = array.size();
                            for (int i = 0; i < array.size() + (array.size() - c) % 2; i = i + 2) {
                                JSONObject jsonObject = new JSONObject();
                                JSONArray items = new JSONArray();
                                wfArray.add(jsonObject);
                                jsonObject.put("show_item", items);
                                jsonObject.put("_type", "show_waterfally");
                                items.add(array.getJSONObject(i));
                                if (i + 1 < array.size()) {
                                    items.add(array.getJSONObject(i + 1));
                                }
                            }
                            // array now holds the rows instead of single items, and those rows are
                            // what gets parsed below.
                            array = wfArray;
                        }
                    } else {
                        return null;
                    }

                    return TypeBean.parseList(array.toJSONString(), ShowItem.class);
                }
                return null;
            }


        });
        // A component is shown only when its flag in circle_index_config is exactly "1"; a missing
        // config or key leaves it hidden.
        boolean b = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));//基本信息组件默认不显示
        boolean a = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));//活跃用户组件默认不显示
        // A blank spacer goes above the basic information and active user headers only when at
        // least one of them is enabled.
        if (b || a) {
            listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }

        //添加基本信息组件，活跃用户组件
        if (circleInfomation != null && circleInfomation.size() > 0 && b) {
            // The basic information header needs both non-empty data and the basic_information
            // flag.
            dataView = new CircleBasicInfomationDataView(getActivity());
            dataView.setData(circleInfomation);
            listview.addHeaderView(dataView.getRootView());
        }
        if (activeUser != null && activeUser.size() > 0 && a) {
            ActiveUserDataView activeDataView = new ActiveUserDataView(getActivity());
            // activeUser is given type "show" and the resolved circle_id before it is handed to
            // the data view.
            activeUser.put("type", "show");
            activeUser.put("circle_id", circleId);
            activeDataView.setData(activeUser);
            listview.addHeaderView(activeDataView.getRootView());
        }

        //社区封面组件
        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView circleInfoCoverDataView = new CircleInfoCoverDataView(getActivity());
            // The cover size comes from circleInfomation, not from circleTopForum.
            circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            circleInfoCoverDataView.setData(circleTopForum);
            listview.addHeaderView(circleInfoCoverDataView.getRootView());
        }

        if (null != componentArray && componentArray.size() > 0) {
            // The vertical container is added as a header before DataViewUtil fills it with the
            // components from circle_index_assembly.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            listview.addHeaderView(linearLayout);
            linearLayout.removeAllViews();
            DataViewUtil.addView(linearLayout, componentArray);
        }

        // A trailing blank header is always added, below every other header.
        listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));

        listview.setAutoLoad();
        // The first page is requested before the adapter is attached to the list.
        adapter.next();
        listview.setAdapter(adapter);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is keyed by the activity's simple class name, and onStop removes it under
        // the same key, so each resume registers it afresh.
        Ioc.get(EventBus.class).registerListener("show_post", getActivity().getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // A "show_post" event reloads the list from the first page.
                adapter.refresh();
                return super.doInUI(event);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();

        Ioc.get(EventBus.class).unregisterListener("show_post", getActivity().getClass().getSimpleName());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; other results leave the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The progress indicator is hidden before the reload starts.
        adapter.hideProgress();
        adapter.refresh();
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick(){
        // listview is nulled when the binding is cleared, so a late click does nothing instead of
        // failing.
        if(listview != null){
            listview.smoothScrollToPosition(0);
        }
    }

}
