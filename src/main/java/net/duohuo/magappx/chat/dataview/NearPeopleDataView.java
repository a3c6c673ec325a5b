/*
 * Fills one nearby-user row from a NearByUserInfo bean and opens that user's home page when the
 * row is tapped. bindView sets the avatar, the optional certification badge and medal, the name,
 * distance, sign and age text, and the level icon. It picks the sex icon and the background of the
 * sex/age layout from getSex(). Optional images are hidden when their URL is null or empty. Both
 * branches write visibility because the row can be rebound with a different user.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class NearPeopleDataView extends DataView<NearByUserInfo> {
    @ClickAlpha
    @BindView(R.id.near_by_level)
    FrescoImageView nearByLevel;

    @BindView(R.id.near_by_avatar)
    FrescoImageView nearByAvatar;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.medal)
    FrescoImageView medalV;

    @BindView(R.id.near_by_sex_img)
    ImageView nearBySexImg;

    @BindView(R.id.near_by_name_tv)
    TextView nearByNameTv;

    @BindView(R.id.near_by_distance_time_tv)
    TextView nearByDistanceTimeTv;

    @BindView(R.id.near_by_sign_tv)
    TextView nearBySignTv;

    @BindView(R.id.near_by_year_tv)
    TextView nearByYearTv;

    @BindView(R.id.near_by_sex_year_layout)
    LinearLayout nearBySexYearLayout;


    public NearPeopleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.near_people_item, null));
    }

    @Override
    public void bindView(NearByUserInfo o) {

        nearByAvatar.loadView(o.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(o.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(o.getCertPicUrl(), R.color.image_def );
        }
        nearByNameTv.setText(o.getName());
        nearByDistanceTimeTv.setText(o.getDistance_info());
        // The value 1 selects the male icon and background, and 2 selects the female ones. Any
        // other value keeps the male-style background and hides the icon; for example, sex 0 shows
        // only the age text on the male background.
        if (o.getSex() == 1) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
        } else if(o.getSex() == 2) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_female);
        }else {
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
            nearBySexImg.setVisibility(View.GONE);
        }

        nearByYearTv.setText(o.getBirth_age());
        // The level and medal images load through FrescoResizeUtil, while the avatar and badge use
        // loadView directly.
        FrescoResizeUtil.loadPic(nearByLevel, o.getGroup_ico_src());
        if(!TextUtils.isEmpty(o.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, o.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }
        nearBySignTv.setText(o.getSign());
    }

    @OnClick(R.id.near_by_user_layout)
    public void nearUserClick() {
        // Guards against a tap before any bean has been bound.
        if(getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
        }
    }
}
