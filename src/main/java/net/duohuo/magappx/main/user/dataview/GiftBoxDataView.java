/*
 * Shows a user's gift box: a horizontal list of received gifts with a count for each, an empty
 * placeholder, and a link to the fans ranking. bindView reads a GiftBean, decides whether the
 * ranking header applies, and attaches a new RecyclerViewAdapter and layout manager on each call.
 * The inner adapter and ReViewHolder render each gift. Tapping any gift opens the bean's gift
 * link, the same as the more button.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.icon)
    ImageView iconV;
    @BindView(R.id.fans)
    TextView fansV;
    @BindViews({R.id.user1, R.id.user2, R.id.user3})
    FrescoImageView heads[];
    private boolean showFans;

    public GiftBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.gift_box_data_view, null));
        // The icon width scales to 52/320 of the screen width using integer maths: a 1080 px
        // screen gives 56160 / 320 = 175 px.
        int dimen = IUtil.getDisplayWidth() * 52 / 320;
        iconV.getLayoutParams().width = dimen;
    }

    @Override
    public void bindView(GiftBean data) {
        if (data == null) return;
        // All three avatar views are hidden on every bind; nothing here makes them visible again.
        for (int i = 0; i < heads.length; i++) {
            heads[i].setVisibility(View.GONE);
        }
        // Both the fans label and the top tap depend on a non-empty rank list. The label wording
        // depends on the UserPreference isSelf flag.
        showFans = data.getRankList() != null && data.getRankList().size() > 0;
        fansV.setVisibility(showFans ? View.VISIBLE : View.GONE);
        fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉" : "TA的真爱粉");

        // A fresh adapter and layout manager replace the old ones on each bind.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(data);
        LinearLayoutManager grid = new LinearLayoutManager(getContext());
        grid.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(grid);
        mRecyclerview.setAdapter(adapter);

        // A null or empty gift list shows the empty view and hides the list and icon. The adapter
        // is attached before this check and reports no items for a null list.
        if (data.getGiftList() != null && data.getGiftList().size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconV.setVisibility(View.VISIBLE);
        } else {
            mRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.top)
    public void onClick() {
        if (getData() == null) return;
        // The ranking link opens only while showFans is true, which the last bindView set from the
        // rank list.
        if (showFans) UrlScheme.toUrl(getContext(), getData().getRank_link());
    }

    @OnClick(R.id.more)
    public void moreClick() {
        if (getData() == null) return;
        UrlScheme.toUrl(getContext(), getData().getGift_link());
    }

    class ReViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        View item;
        @BindView(R.id.view)
        ViewGroup viewV;
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.number)
        TextView numberV;

        /**
         * The gift cell is a square of the same 52/320 size as the icon, and the picture is 42/52
         * of that cell: 175 px gives 7350 / 52 = 141 px.
         */
        public ReViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            int dimen = IUtil.getDisplayWidth() * 52 / 320;
            ViewGroup.LayoutParams lp = viewV.getLayoutParams();
            lp.width = lp.height = dimen;
            viewV.setLayoutParams(lp);

            ViewGroup.LayoutParams lpp = picV.getLayoutParams();
            lpp.height = lpp.width = dimen * 42 / 52;
            picV.setLayoutParams(lpp);
        }
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater = LayoutInflater.from(GiftBoxDataView.this.context);
        GiftBean mBean;

        public RecyclerViewAdapter(GiftBean mBean) {
            this.mBean = mBean;
        }

        @Override
        public int getItemCount() {
            // A null gift list counts as zero items, so onBindViewHolder never reads it.
            return mBean.getGiftList() == null ? 0 : mBean.getGiftList().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
            ReViewHolder holder = new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item, null));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
            ReViewHolder holder = (ReViewHolder) viewholder;
            holder.picV.loadView(mBean.getGiftList().get(position).getPic_url(), R.color.image_def);
            int number = mBean.getGiftList().get(position).getCount_gift_user();
            // Counts above 99 show as "99+", and a count of zero or less hides the number.
            holder.numberV.setText(number > 99 ? "99+" : number + "");
            holder.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user() > 0 ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind and forwards the tap to moreClick, so a gift tap
            // opens the same gift link as the more button.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreClick();
                }
            });
        }
    }
}
