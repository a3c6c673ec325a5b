/*
 * Heads a forum section's thread list and steers what that list loads. It holds the threads
 * DataPageAdapter and three choices, typeId, newPosts and digest, which keep their values across
 * rebinds. Every change of choice goes through reload: it sets one adapter param, refreshes the
 * list and calls notifyChange, so bindView redraws the tabs and labels from these fields. Joining
 * posts to an attention endpoint and fires "circle_join_change" on the EventBus.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Head of a forum section's thread list: icon, name, info and the join button; the thread types
 * (全部 first), the order (最新回复 / 最新发帖) and 精华 change what the list (threads) loads;
 * the pinned threads; the section box opens the section's info, the filter its filter screen.
 */
public class ThreadListHeadDataView extends DataView<ThreadCircle> {
    FrescoImageView iconV;
    TextView nameV;
    TextView infoV;
    ImageView joinV;
    LinearLayout typeBox;
    LinearLayout sortBox;
    TextView orderTextV;
    LinearLayout orderBox;
    TextView filterTextV;
    LinearLayout filterBox;
    ImageView filterIconV;
    TextView filterHotV;
    LinearLayout topsBox;
    LinearLayout circleBox;
    HorizontalScrollView typeScrollView;
    View rightIconV;
    int grey_dark;
    int link;
    int greyLight;
    /**
     * Used as a size in pixels (COMPLEX_UNIT_PX) for the type tabs.
     */
    int text_content;

    final DataPageAdapter threads;
    /**
     * "" matches the id of the 全部 tab, so that tab is the selected one before any tap.
     */
    String typeId = "";
    /**
     * false means 最新回复, which is the order sent when no "order" param is set.
     */
    boolean newPosts;
    /**
     * true means only digest threads are asked for, and the 精华 label is coloured link.
     */
    boolean digest;

    public ThreadListHeadDataView(Context context, DataPageAdapter threads) {
        super(context);
        this.threads = threads;
        setView(View.inflate(context, R.layout.forum_thread_list_head, null));
    }

    @Override
    public void bindView(ThreadCircle data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText(data.getInfo());
        joinV.setImageResource(data.isJoined() ? R.drawable.btn_added_circle : R.drawable.btn_add_circle);
        // The tabs are rebuilt on every bind, so each notifyChange colours the newly chosen tab.
        typeBox.removeAllViews();
        typeTab("全部", "");
        for (int i = 0; data.types != null && i < data.types.size(); i++) {
            typeTab(data.types.get(i).name, data.types.get(i).id);
        }
        // When the section has no types, the whole row is hidden, 全部 included.
        typeScrollView.setVisibility(data.types == null || data.types.isEmpty() ? View.GONE : View.VISIBLE);
        orderTextV.setText(newPosts ? "最新发帖" : "最新回复");
        filterHotV.setTextColor(digest ? link : greyLight);
        // Pinned threads are rebuilt on every bind, each as a new ThreadTopDataView.
        topsBox.removeAllViews();
        for (int i = 0; data.tops != null && i < data.tops.size(); i++) {
            ThreadTopDataView top = new ThreadTopDataView(context);
            top.setData(data.tops.get(i));
            topsBox.addView(top.getRootView());
        }
    }

    void typeTab(String name, final String id) {
        TextView tab = new TextView(context);
        tab.setText(name);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_content);
        // id must not be null, because equals is called on it.
        tab.setTextColor(id.equals(typeId) ? link : grey_dark);
        int padding = IUtil.dip2px(context, 10);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeId is set before reload, so the rebind in notifyChange colours this tab. For
                // 全部, type_id is sent as "" rather than removed.
                typeId = id;
                reload("type_id", id);
            }
        });
        typeBox.addView(tab);
    }

    /** The list loads again with the param changed (null takes it away); the head shows the choice. */
    void reload(String key, Object value) {
        // The param is set before refresh, so the reload uses it.
        threads.param(key, value);
        threads.refresh();
        notifyChange();
    }

    public void joinClick(View view) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the current state: a joined section is cancelled,
                // and any other is joined.
                Net net = Net.url(getData().isJoined() ? API.Show.cancelAttention : API.Show.circleAttention);
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The state flips only after the server succeeds, and notifyChange
                            // then swaps the join icon.
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void orderClick(View view) {
        // Example: the first tap sets newPosts true, sends order=dateline and shows 最新发帖. A second
        // tap passes null, which removes the param, and the label returns to 最新回复.
        newPosts = !newPosts;
        reload("order", newPosts ? "dateline" : null);
    }

    public void hotClick(View view) {
        digest = !digest;
        // Sends digest=1 when turned on, and removes the param when turned off.
        reload("digest", digest ? 1 : null);
    }

    public void onFilterClick(View view) {
        UrlSchemeProxy.filter_activity(context).fid(getData().getFid()).go();
    }

    public void circleBoxClick(View view) {
        // The circle id goes to ThreadInfoActivity as a String, and fid goes as it is.
        context.startActivity(new Intent(context, ThreadInfoActivity.class).putExtra("circle_id", String.valueOf(getData().getId()))
                .putExtra("fid", getData().getFid()));
    }
}
