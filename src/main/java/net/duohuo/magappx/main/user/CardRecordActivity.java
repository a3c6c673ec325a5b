/*
 * Shows the card records as a list loaded by a DataPageAdapter. Each row is a CardRecordItem drawn
 * by CardRecordItemDataView, on a grey background with padding at the top.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * @描述: 卡券记录
 */
@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // Adds 15 dp of top padding converted to pixels for the screen density, for example about
        // 45 px at density 3.0.
        listView.setPadding(0, IUtil.dip2px(CardRecordActivity.this,
                15), 0, 0);
        setTitle("卡券记录");
        DataPageAdapter adapter = new DataPageAdapter(CardRecordActivity.this,
                "http://portal.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // next() asks for the first page before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
    }


}
