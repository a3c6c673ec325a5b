/*
 * Feeds one paged list from two sources. On the first page, the user's cached recent picks come
 * first, then the server's fans for user_id. DataPageAdapter fetches API.Chat.fansList and passes
 * each page through the custom builder. The list view then asks for further pages itself.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a user to @-mention: the users picked lately (CacheUtils.addAtUsers) and then the fans of
 * user_id (the signed-in user when not given). A tap answers the caller with atName and atUerId
 * (AtFansShowDataView).
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择提醒的人");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List<AtFansData> list = new ArrayList<>();
                String recent = CacheUtils.getString(AtFansActivity.this, CacheUtils.addAtUsers);
                // Recent picks go only at the head of page 1. No duplicates are removed, so a
                // recent pick who is also a fan appears twice.
                if (page == 1 && !TextUtils.isEmpty(recent)) {
                    list.addAll(JSON.parseArray(recent, AtFansData.class));
                }
                // Re-parses the server page's JSON list into AtFansData so both sources end up in
                // one list of one type.
                list.addAll(JSON.parseArray(result.getList().toJSONString(), AtFansData.class));
                return list;
            }
        });
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // Requests page 1; the list stays empty until that first answer is built.
        adapter.next();
    }
}
