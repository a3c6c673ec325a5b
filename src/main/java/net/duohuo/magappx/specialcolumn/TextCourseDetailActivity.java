/*
 * Builds the lesson screen as one list. The head and the column card are header views above a
 * paged comment adapter. onCreate starts the first comment page, and onRefresh fetches the lesson
 * itself. Each onRefresh result first stores column_link on the comment adapter and then fills the
 * head and the card. Because the head reads that key from the adapter, the link is in place before
 * the head renders.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;
import net.duohuo.magappx.video.dataview.VideoCommentDataView;

/**
 * A text lesson of a paid column (API.SpecialColumn.contentView, extra contentId): its head (title, author, the
 * text, or the buy bar while it is not bought), the column's card and the comments. A purchase or a sign-in
 * from the head loads the lesson again.
 */
@SchemeName("columnArticleView")
public class TextCourseDetailActivity extends MagBaseActivity implements SpecialColumnTextHeadDataView.BuyRefreshCallback {
    @Extra
    String contentId;

    DataView<JSONObject> head;
    SpecialColumnInforDataView column;
    DataPageAdapter comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_album_list_activity);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // Added as headers in this order, so the lesson head sits above the column card and both
        // sit above the comments.
        head = head();
        listView.addHeaderView(head.getRootView());
        column = new SpecialColumnInforDataView(this);
        listView.addHeaderView(column.getRootView());
        comments = new DataPageAdapter(this, API.SpecialColumn.commentList, null, VideoCommentDataView.class);
        // Comments are fetched by the same id as the lesson.
        comments.param("id", contentId);
        // the head reads the column's link ("column_link") from here
        head.setAdapter(comments, 0);
        listView.setAdapter(comments);
        // The first comment page loads alongside the lesson request rather than after it.
        comments.next();
        onRefresh();
    }

    DataView<JSONObject> head() {
        SpecialColumnTextHeadDataView head = new SpecialColumnTextHeadDataView(this);
        head.setBuyRefreshCallback(this);
        return head;
    }

    /**
     * Also called again by the head through BuyRefreshCallback, so each purchase or sign-in reruns
     * this whole load.
     */
    @Override
    public void onRefresh() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the title, head and card keep what they showed before.
                if (result.success()) {
                    JSONObject data = result.getData();
                    setTitle(data.getString("title"));
                    comments.set("column_link", SafeJsonUtil.getString(data, "column.link"));
                    head.setData(data);
                    // The card gets the nested column object parsed into a ColumnInforBean.
                    column.setData(SafeJsonUtil.parseBean(data.getJSONObject("column"), ColumnInforBean.class));
                }
            }
        });
    }
}
