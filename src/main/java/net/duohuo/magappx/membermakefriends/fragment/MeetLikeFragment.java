/*
 * Shows one of three lists of liked or matched people in a two-column grid. The list is chosen by
 * the "lovePosition" argument, and paging runs through the adapter on pull-to-refresh and
 * load-more. A member header and an empty-state stub are attached to the list. After the first
 * page loads, the stub is shown or hidden by whether the list is empty, and a member record parsed
 * from the same response goes to both the adapter and the header. A returning activity that
 * reports an item position marks that item as already reminded.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.membermakefriends.dataview.BuyMemberDataView;
import net.duohuo.magappx.membermakefriends.model.MeetLikeItem;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;
import net.duohuo.magappx.membermakefriends.viewholder.MeetLikeViewHolder;

public class MeetLikeFragment extends TabFragment{

    /**
     * Created in onActivityCreated and null before then, which is why onActivityResult checks it.
     */
    private DataPageRecycleAdapter adapter;
    @BindView(R.id.list)
    MagScollerRecyclerView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;
    /**
     * The inflated empty-state view; it starts hidden and only the page-1 load callback toggles
     * it.
     */
    View viewStub;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_love_list, null);
        // Fills listView and stub from the inflated layout; onActivityCreated relies on both being
        // set.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stays at the like-me list for any position other than 1 or 2; a missing argument reads
        // as 0 from the Bundle and lands here too.
        String httpUrl = API.MemberMakeFriends.listLikeMe;
        int position = getArguments().getInt("lovePosition");
        switch (position){
            case 0:
                httpUrl = API.MemberMakeFriends.listLikeMe;
                break;
            case 1:
                httpUrl = API.MemberMakeFriends.listMyLike;
                break;
            case 2:
                httpUrl = API.MemberMakeFriends.listMatching;
                break;
        }
        // Each row uses a MeetLikeViewHolder, and each page fetched from httpUrl is parsed into
        // MeetLikeItem entries.
        adapter = new DataPageRecycleAdapter(getActivity(), httpUrl, MeetLikeItem.class) {
            @Override
            public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetLikeViewHolder(MeetLikeFragment.this.getActivity());
            }

        };


        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });

        listView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.next();
            }
        });


        // 配置空提示view
        viewStub = stub.inflate();
        TextView empty_text = viewStub.findViewById(R.id.list_empty_text);
        TextView title = viewStub.findViewById(R.id.list_empty_text_title);
        TextView tv_operate = viewStub.findViewById(R.id.tv_operate);
        tv_operate.setText("去邂逅");
        title.setText("这里没有人");
        empty_text.setText("请立即前往邂逅主页，提高你的交友匹配率");
        // Kept hidden until the first page's result decides whether the list is empty.
        viewStub.setVisibility(View.GONE);

        tv_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button leads to the meet home page through the URL scheme proxy.
                UrlSchemeProxy.meet(getActivity()).go();
            }
        });

        // The header is added to this wrapper, and the wrapper rather than the inner adapter is
        // what the list displays.
        LRecyclerViewAdapter wareadapter = adapter.getLRecyclerViewAdapter();

        //设置header
        BuyMemberDataView buyMemberDataView = new BuyMemberDataView(getActivity());
        wareadapter.addHeaderView(buyMemberDataView.getRootView());

        adapter.refresh();

        // Two columns per row.
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listView.setAdapter(wareadapter);

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only page 1 decides the empty view and the member data, so later pages never
                // hide a non-empty list or reload the header.
                if (page == 1) {
                    if (task.getResult().getList().isEmpty()) {
                        viewStub.setVisibility(View.VISIBLE);
                    } else {
                        viewStub.setVisibility(View.GONE);
                    }

                    //加载用户
                    if (task.getResult().success()){
                        // The member record is parsed from the whole response JSON, not from the
                        // list entries.
                        MemberAuthorItem authorItem = SafeJsonUtil.parseBean(task.getResult().json(), MemberAuthorItem.class);
                        // Stored in the adapter under the key "authorItem" alongside the header
                        // update.
                        adapter.set("authorItem", authorItem);
                        buyMemberDataView.setData(authorItem);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold; adapter is null if a result arrives before
        // onActivityCreated has run.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentUtils.request_code_mystical_person && adapter != null && data != null){
            String itemPosition = data.getStringExtra("itemPosition");
            // The position arrives as a string, for example "3", which becomes index 3 into the
            // adapter's values.
            int integer = SafeJsonUtil.getInteger(itemPosition);
            Object meetLikeItem = adapter.vaules.get(integer);
            // The instanceof test also excludes null, so only a MeetLikeItem entry is changed.
            if (meetLikeItem != null && meetLikeItem instanceof MeetLikeItem){
                ((MeetLikeItem) meetLikeItem).setIsAlreadyRemind("1");
                adapter.vaules.set(integer, meetLikeItem);
            }
        }
    }
}
