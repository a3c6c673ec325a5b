/*
 * Shows the history as a paged list of LetterChatBean rows, drawn by LetterChatDataView from
 * API.Chat.communityHistory.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 历史消息: what the community assistant of the assistantId extra has sent, newest first.
 */
public class CommunityHistoryActivity extends MagBaseActivity {

    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // list_activity must contain a MagListView with the id listview, which findViewById looks
        // up below.
        setContentView(R.layout.list_activity);
        setTitle("历史消息");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.communityHistory, LetterChatBean.class, LetterChatDataView.class);
        // The id param is set before next(), so the first page request already carries the
        // assistant id.
        adapter.param("id", assistantId);
        adapter.next();
        MagListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
    }
}
