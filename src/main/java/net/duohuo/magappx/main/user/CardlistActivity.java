/*
 * Membership card screen with two tabs: the left tab lists cards from the vipCardPage endpoint,
 * the right tab lists used ones as tickets. Each tab tap restyles both tab headers and replaces
 * the adapter with a new DataPageAdapter for that tab's endpoint, bean and row view, so no list
 * state carries over between tabs. The two endpoints return different shapes, so each adapter has
 * its own data builder. Only left-tab rows respond to taps, by opening the card's link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;
    /**
     * Belongs to the shared empty view; each tab sets its own text before loading.
     */
    TextView emptyTextV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(CardlistActivity.this,
                15), 0, 0);
        // The stub must be inflated before the empty view and its children can be found.
        ViewStub emptyBox = (ViewStub) findViewById(R.id.empty_box);
        emptyBox.inflate();
        View emptyV = findViewById(R.id.listview_empty);

        ImageView emptyImage = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.defaultpage_card);
        listV.setEmptyView(emptyV);
        // Opens on the left tab, matching the underline visibility set above.
        setDataList();
    }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡卷 ");
        // Every call builds a new adapter and drops the previous one, even when the same tab is
        // tapped again.
        adapter = new DataPageAdapter(getActivity(), "http://portal.example/mag/user/v1/Card/vipCardPage", Card.class,
                CardView.class);
        adapter.setOnItemClickListener(this);
        // Cards are read from data.list in the response; a failed result yields null.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List<Card> list = new ArrayList<Card>();
                    // The array is turned into a string and parsed back into Card beans; the empty
                    // list created just above is replaced.
                    list = JSON.parseArray(result.json().getJSONObject("data")
                            .getJSONArray("list").toJSONString(), Card.class);
                    return list;
                }
                return null;
            }
        });
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");

        adapter = new DataPageAdapter(getActivity(), "http://portal.example/mag/user/v1/card/vipUsedCardPage",
                Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List<Ticket> list = new ArrayList<Ticket>();
                    // Unlike the left tab, here data is itself the array of tickets. The right
                    // adapter gets no item click listener, so its rows do not open anything.
                    list = JSON.parseArray(result.json().getJSONArray("data")
                            .toJSONString(), Ticket.class);
                    return list;
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV
                .setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        // Tapping the tab that is already selected still rebuilds and reloads its list.
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }


    @Override
    public void onItemClick(Object item, int position) {
        // Only Card items navigate; any other item is ignored.
        if (item instanceof Card) {
            UrlScheme.toUrl(getActivity(), ((Card) item).getLink());
        }
    }
}
