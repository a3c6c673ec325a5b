/*
 * Feeds the friend-card list to a RecyclerView. Each item inflates a card whose height and width
 * the holder constructor derives from the screen size. Binding fills the picture, a name-and-age
 * line and a comma-joined line of other details. It hides the three action icons and shows the
 * super-like marker only when the item's flag is "1". Tapping the picture opens the friend page
 * with the picture URL and user id, using a fade transition.
 */
package net.duohuo.magappx.membermakefriends.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MakeFriendsListItem;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;

    List<MakeFriendsListItem> mList;
    /**
     * The context inflates rows and starts activities, and the picture click casts it to Activity,
     * so it must be an Activity.
     */
    public CardAdapter(Context context, List<MakeFriendsListItem> list){
        mContext = context;

        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.index_runintosb_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a null list, binding leaves the holder untouched.
        if(mList!=null) {
            final MakeFriendsListItem item = mList.get(position);
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // All three action icons are hidden on every bind, whatever the item holds.
            viewHolder.disLikeV.setVisibility(View.GONE);
            viewHolder.likeV.setVisibility(View.GONE);
            viewHolder.supperLikeV.setVisibility(View.GONE);

            // Comparing against the literal first means a null flag simply takes the else branch.
            if ("1".equals(item.getIsSuperLikeMe())) {
                viewHolder.taSupperLikeV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.taSupperLikeV.setVisibility(View.GONE);
            }
            viewHolder.picV.loadView(item.getPicUrl(), R.color.image_def);
            viewHolder.nameAgeV.setText(item.getNickname() + "，" + item.getBirthdayAge());
            String height = "";
            // Height and weight are skipped when empty or "0", and distance only when empty. Each
            // kept segment carries its own trailing full-width comma, and weight adds a space
            // after it. Example: height "170", weight "0", distance "2km", active "today" gives
            // "170cm，2km，today".
            if (!TextUtils.isEmpty(item.getHeight()) && !"0".equals(item.getHeight())) {
                height = item.getHeight() + "cm，";
            }
            String weight = "";
            if (!TextUtils.isEmpty(item.getWeight()) && !"0".equals(item.getWeight())) {
                weight = item.getWeight() + "kg， ";
            }
            String distance = "";
            if (!TextUtils.isEmpty(item.getDistance())) {
                distance = item.getDistance() + "，";
            }
            // The active-time text is appended without a check, so a null value shows as the text
            // "null".
            String activeTimeStr = item.getActiveTimeStr();
            viewHolder.otherInfoV.setText(height + weight + distance + activeTimeStr);

            // A new listener is set on every bind and captures this item, so a recycled holder
            // always opens the item it currently shows.
            viewHolder.picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, FriendIndexActivity.class);
                    intent.putExtra("picUrl", item.getPicUrl());
                    // The user id is turned into a string by concatenation before going into the
                    // intent.
                    intent.putExtra("userId", item.getUserId() + "");
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }
    }


    private clickCallBack clickCallBack;

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void clickCallBack(CardAdapter.clickCallBack clickCallBack){
        this.clickCallBack = clickCallBack;
    }
    public interface clickCallBack{

        void clickCallBck();

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view)
        ViewGroup viewV;
        @BindView(R.id.layout)
        ViewGroup layoutV;
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.name_age)
        TextView nameAgeV;
        @BindView(R.id.other_info)
        TextView otherInfoV;
        @BindColor(R.color.white)
        int white;
        @BindView(R.id.dislike)
        ImageView disLikeV;
        @BindView(R.id.like)
        ImageView likeV;
        @BindView(R.id.supper_like)
        ImageView supperLikeV;
        @BindView(R.id.ta_supper_like)
        ImageView taSupperLikeV;

        /**
         * Views must be bound before the sizing below, because it reads layoutV, viewV and white.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Card height is display height minus the status bar, 95dp and 48dp. With 1920px, a
            // 60px bar and density 3 this gives 1920-60-285-144=1431px. The layout manager
            // subtracts the same terms when it positions the card.
            int height =    IUtil.getDisplayHeight()-IUtil.getStatusHeight()-IUtil.dip2px(mContext,95)
                    -IUtil.dip2px(mContext,48);

            ViewGroup.LayoutParams layoutParams = layoutV.getLayoutParams();
            layoutParams.height = height;
            layoutV.setLayoutParams(layoutParams);
            ShapeUtil.shapeRect(viewV, IUtil.dip2px(mContext,10), white);
            // The card is 20dp narrower than the display; the layout manager then centres it
            // horizontally.
            int width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 20);

            ViewGroup.LayoutParams layoutParams1 = viewV.getLayoutParams();
            layoutParams1.height = height;
            layoutParams1.width = width;
            viewV.setLayoutParams(layoutParams1);
        }
    }
}
