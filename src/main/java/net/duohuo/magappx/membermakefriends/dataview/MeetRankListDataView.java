/*
 * Shows one card in the meeting ranking list from a MeetRankListItem: the photo, nickname and age,
 * body stats, distance and activity, plus a like button. Ad cards hide the info box and open their
 * link on tap. Other cards open FriendIndexActivity for that user with a fade transition. Tapping
 * the like button on an unliked card posts an encounter operation, then reacts to the returned
 * code: it updates the local item and icon, or shows a match popup, a membership prompt or a
 * profile-completion dialog. Both click handlers ignore fast repeat taps and cast context to
 * Activity.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;

public class MeetRankListDataView extends DataView<MeetRankListItem> {
    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.tv_nickname_age)
    TextView tvNivknameAgeV;

    @BindView(R.id.tv_information)
    TextView tvInformationV;

    @BindView(R.id.iv_love_option)
    ImageView ivLoveOptionV;

    @BindView(R.id.ll_info_box)
    View llInfoBoxV;

    /**
     * Card image size, computed once per view from the screen width and reused on every bind.
     */
    private final int width;

    private final int height;

    public MeetRankListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_meet_rank_dataview, null);
        setView(view);
        width = IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 20);
        // Keeps a 295:393 ratio. If 20 dp is 60 px on a 1080 px screen, width = 1020 and height =
        // 1020 * 393 / 295 = 1358 after integer division.
        height = width * 393 / 295;
    }

    @Override
    public void bindView(MeetRankListItem data) {
        // The size is applied on every bind, before the image load.
        picV.setWidthAndHeight(width, height);
        picV.loadView(data.getPicUrl(), R.color.image_def);
        tvNivknameAgeV.setText(data.getNickname()+"，"+ data.getBirthdayAge());

        // These locals shadow the height field; they hold the user's body stats, not the card
        // size.
        int height = data.getHeight();
        int weight = data.getWeight();
        String distance = data.getDistance();
        String activeTimeStr = data.getActiveTimeStr();
        tvInformationV.setText(height+ "cm，" + weight +  "kg  "  + distance + "，" + activeTimeStr);
        // getIsLike is a string flag turned into a boolean by SafeJsonUtil; liked cards show the
        // filled button.
        ivLoveOptionV.setImageResource(SafeJsonUtil.getBoolean(data.getIsLike()) ? R.drawable.meet_rank_card_btn_like_f : R.drawable.meet_rank_card_icon_love_n);

        // Ad items hide the user info box entirely.
        if (SafeJsonUtil.getBoolean(data.getIsAd())) {
            llInfoBoxV.setVisibility(View.GONE);
        } else {
            llInfoBoxV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.item_meet_rank)
    public void itemMeetRankClick(){
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // Ads go to their link through UrlScheme. Other cards pass userId and picUrl, the same
        // extras used by the liked branch below and by RecentOnlineUserDataView.
        if (SafeJsonUtil.getBoolean(getData().getIsAd())) {
            UrlScheme.toUrl(context, getData().getLink());
        }else {
            Intent intent = new Intent(context, FriendIndexActivity.class);
            intent.putExtra("userId", getData().getUserId());
            intent.putExtra("picUrl", getData().getPicUrl());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @OnClick(R.id.iv_love_option)
    public void toEncounterOperation(){
        //快速点击返回
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // An already-liked card only opens the profile; no request is sent.
        if(SafeJsonUtil.getBoolean(getData().getIsLike())) {
            Intent intent = new Intent(context, FriendIndexActivity.class);
            intent.putExtra("userId", getData().getUserId());
            intent.putExtra("picUrl", getData().getPicUrl());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }else {
            Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
            // The request shows neither progress nor a toast, so all feedback comes from the
            // result handling below.
            net.param("opt_type", 2);
            net.param("target_user_id", getData().getUserId());
            net.showProgress(false);
            net.showToast(false);
            net.post(new Task<Result>() {
                @Override
                public void onError() {
                    super.onError();
                }

                @Override
                public void onResult(Result result) {
                    // The button label of the 10003 popup depends on this flag; for non-members,
                    // pressing it also finishes the host activity.
                    boolean is_make_friends_member = "1".equals(SafeJsonUtil.getString(result.json(), "is_make_friends_member"));
                    String b = is_make_friends_member ? "知道了" : "开启会员";
                    // Codes other than these four are ignored; the item and icon change only on
                    // 100 and 101.
                    switch (result.code()){
                        case "100":
                            // Updating the item keeps later taps and binds consistent with the new
                            // like state.
                            getData().setIsLike("1");
                            ivLoveOptionV.setImageResource(R.drawable.meet_rank_card_btn_like_f);
                            break;
                        case "101":
                            getData().setIsLike("1");
                            ivLoveOptionV.setImageResource(R.drawable.meet_rank_card_btn_like_f);
                            // Code 101 also shows the match popup with the target's id and photo.
                            MeetMatchingPopwindow popwindow = new MeetMatchingPopwindow(context, getData().getUserId(), getData().getPicUrl());
                            popwindow.show((Activity)context);
                            break;
                        case "10003":
                           showPopwindow(context.getResources().getDrawable(R.drawable.meet_pop_icon_pal), SafeJsonUtil.getString(result.json(), "title"), SafeJsonUtil.getString(result.json(), "des"), b, is_make_friends_member);
                           break;
                        case "10005":
                            Ioc.get(IDialog.class).showDialog(context, "请先完善资料", "上传本人清晰照片，为你提供更优质的匹配体验", new DialogCallBack() {
                                @Override
                                public void onClick(int position) {
                                    // Only position -1 opens the profile editor, started for a
                                    // result with request_code_perfect_info; other positions do
                                    // nothing here.
                                    if (position == -1) {
                                        UrlSchemeProxy.meetEdit(context).goForResult(IntentUtils.request_code_perfect_info);
                                    }
                                }
                            });
                            break;
                    }
                }
            });
        }
    }


    /**
     * Centers the popup on this view's root. Pressing its button dismisses it and, for
     * non-members, finishes the hosting Activity.
     */
    public void showPopwindow(Drawable drawable, String title, String msg, String btnLabel, final boolean is_make_friends_member) {
        final IndexRunIntoSbPopwindow p = new IndexRunIntoSbPopwindow(context, drawable, title, msg, btnLabel);
        p.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        p.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                p.dismiss();
                if (!is_make_friends_member){
                    ((Activity) context).finish();
                }
            }
        });
    }

}
