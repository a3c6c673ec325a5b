/*
 * Shows a membership-purchase banner as a list item. The item layout is inflated once at
 * construction, and bindView loads the item's picture, using a default member image as
 * placeholder. A tap on the picture hands the item's buy URL to the app's URL scheme router.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;

public class BuyMemberDataView extends DataView<MemberAuthorItem> {

    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    public BuyMemberDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_member,null);
        setView(itemView);
    }


    @Override
    public void bindView(MemberAuthorItem data) {
        frescoImageView.loadView(data.getPicUrl(), R.drawable.meet_member);
    }

    @OnClick(R.id.pic)
    public void picClick(){
        // The tap is dropped when no data has been bound yet, or when it follows the previous tap
        // too quickly.
        if(getData()==null||OnClickUtil.isFastDoubleClick()){
            return;
        }

        UrlScheme.toUrl(context, getData().getBuyMemberUrl());

    }

}
