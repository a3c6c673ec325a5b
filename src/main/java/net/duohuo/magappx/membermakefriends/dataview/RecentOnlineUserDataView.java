/*
 * Shows a horizontal row of recently online users' avatars from a list of MeetUserItem. A null
 * list hides the whole layout. Otherwise the adapter is created on the first bind and reused
 * afterward with the new list. Tapping an avatar opens FriendIndexActivity with that user's picUrl
 * and userId, using a fade transition that casts context to Activity.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MeetUserItem;

public class RecentOnlineUserDataView extends DataView<List<MeetUserItem>> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.layout)
    View layoutV;

    /**
     * Created lazily on the first non-null bind; later binds only swap its data.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;
    public RecentOnlineUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_recyclerview, null);
        setView(view);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal orientation makes the avatars scroll sideways.
        mRecyclerview.setLayoutManager(layoutmanager);
    }

    @Override
    public void bindView(final List<MeetUserItem> data) {
        // Only null hides the row; an empty list keeps it visible with no items.
        if (data == null) {
            layoutV.setVisibility(View.GONE);
            return;
        }else {
            layoutV.setVisibility(View.VISIBLE);
        }
        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter = new RecyclerCommonAdapter<MeetUserItem>(context, R.layout.item_recent_online_user, data) {
                @Override
                protected void convert(RecyclerViewHolder recyclerViewHolder,final  MeetUserItem meetUserItem, int position) {
                    FrescoImageView frescoImageView = (FrescoImageView) recyclerViewHolder.getView(R.id.head);
                    // Each avatar is sized to 60 dp square before it loads.
                    frescoImageView.setWidthAndHeight(IUtil.dip2px(context, 60), IUtil.dip2px(context, 60));
                    frescoImageView.loadView(meetUserItem.getPicUrl(), R.color.image_def, true);
                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            recyclerCommonAdapter.setmDatas(data);
            recyclerCommonAdapter.notifyDataSetChanged();
        }

        // The listener is replaced on every bind, so it indexes into this call's list, the same
        // list the adapter holds.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, FriendIndexActivity.class);
                intent.putExtra("picUrl", data.get(position).getPicUrl());
                intent.putExtra("userId", data.get(position).getUserId());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

}
