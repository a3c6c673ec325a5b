/*
 * Fills a circle's show-list header from a ShowListHeadModel. It shows the circle's icon, name,
 * info, cover picture and description, a row of three recommended topics, and a row of recommended
 * posts with like buttons. Whether the cover and description are shown is kept in isShowDes and
 * persisted through CacheUtils under two keys; when not on the home screen, a changed modify time
 * turns the description back on. Clicks reach the handlers through @OnClick bindings. Joining,
 * leaving and liking each run only after UserApi.afterLogin and then post to the server. bindView
 * must have run before any click handler that reads getData().
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.controller.ControllerListener;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.model.ShowCircleInfo;
import net.duohuo.magappx.circle.show.model.ShowListHeadModel;
import net.duohuo.magappx.circle.show.model.ShowRecomment;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowListHeadDataView extends DataView<ShowListHeadModel> {

    /**
     * Cache key for the last recorded circle modify time, which bindView compares with the
     * circle's current one.
     */
    private static final String MODIFYTIME = "modify_time";
    /**
     * Cache key for the description open state, stored as the text "true" or "false" and read back
     * with Boolean.parseBoolean.
     */
    private static final String OPEN = "open_des";
    @BindView(R.id.add)
    ImageView addV;
    /**
     * The binding looks this view up as optional, so the field is null when the layout has no such
     * view.
     */
    @Nullable
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView((R.id.create_time))
    TextView createTimeV;
    @BindView(R.id.open)
    ImageView openV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_top_line)
    View topicTopLineV;
    @BindView(R.id.topic_more)
    @ClickAlpha
    View topicMoreV;
    @BindView(R.id.show_box)
    @ClickAlpha
    View showBoxV;
    @BindView(R.id.topic_box)
    LinearLayout topicBox;
    @BindView(R.id.recomments)
    LinearLayout recommentsLine;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
    TextView[] topicsV;
    @BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
    FrescoImageView[] topicsImgV;
    /**
     * Starts true; bindView may replace it from the cache, and the open button flips it.
     */
    boolean isShowDes = true;
    /**
     * Shared by the topic labels and the recommended pictures. Each of those views carries its
     * link string as its tag, set in bindView, and that string is handed to UrlScheme.toUrl.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String linkString = (String) v.getTag();
            UrlScheme.toUrl(context, linkString);
        }
    };
    /**
     * Like button listener for recommended posts; the clicked view's tag must be the ShowRecomment
     * that bindView attached to it.
     */
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    ShowRecomment tag = (ShowRecomment) v.getTag();
                    // The flag and the icon flip before the request is sent. The request then
                    // picks the cancel endpoint when the new flag is false and the add endpoint
                    // when it is true.
                    tag.is_applaud = !tag.is_applaud;
                    ((ImageView) v).setImageResource(tag.is_applaud ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                    Net request = Net.url(!tag.is_applaud ? "http://app.example/mag/circle/v1/show/contentCancelApplaud"
                            : "http://app.example/mag/circle/v1/show/contentAddApplaud");
                    request.param("content_id", tag.id);
                    // The like request runs without a progress indicator.
                    request.showProgress(false);
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {

                        }
                    });
                }
            });
        }
    };
    LayoutInflater inflater;
    UserPreference preference;
    private RecommentBox box;
    /**
     * Set through setHome; when true, bindView skips the cached description logic and keeps
     * isShowDes as it stands.
     */
    private boolean isHome;

    public void hideShowBox() {
        showBoxV.setVisibility(View.GONE);
    }

    /**
     * Writes the given height into the cover picture's LinearLayout params and reapplies them; the
     * width comes from the layout itself.
     */
    public void layoutPic(FrescoImageView picV, int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picV.getLayoutParams();
        layoutParams.height = height;
        this.picV.setLayoutParams(layoutParams);
    }

    public ShowListHeadDataView(Context context) {
        super(context);
        LayoutInflater from = LayoutInflater.from(context);
        inflater = LayoutInflater.from(context);
        setView(inflater.inflate(R.layout.show_list_circle_head, null));
        // The cover keeps a 600:276 ratio to the display width less 20dp. For example, a 1080px
        // display at 3x density gives dis = 1080 - 60 = 1020 and height = 1020 / 600 * 276 =
        // 469.2, truncated to 469.
        int dis = IUtil.getDisplayWidth() - IUtil.dip2px(context, 20);
        layoutPic(picV, dis, (int) (dis / 600.0f * 276));
        preference = Ioc.get(UserPreference.class);
    }

    @Override
    public void bindView(ShowListHeadModel model) {
        if (model == null) {
            return;
        }
        final ShowCircleInfo circle = model.getCircle();
        if (circle == null) {
            return;
        }
        iconV.loadView(circle.getIcon(), R.color.image_def);
        infoV.setText(circle.getName());
        addV.setVisibility(circle.isJoined() ? View.GONE : View.VISIBLE);
        createTimeV.setText(circle.getInfo());
        picV.loadView(circle.getCoverPicPath(), R.color.image_def);
        desV.setText(circle.getDes());
        List<IconName> topics = model.getTopicRecommend();
        // The topic row appears only when there are at least three topics, and the loop fills
        // exactly the three bound labels and icons. Two topics hide the row, and a fifth topic is
        // simply not shown.
        if (topics == null || topics.size() < 3) {
            topicTopLineV.setVisibility(View.GONE);
            topicBox.setVisibility(View.GONE);
        } else {
            topicTopLineV.setVisibility(View.VISIBLE);
            topicBox.setVisibility(View.VISIBLE);
            for (int i = 0; i < topicsV.length; i++) {
                TextView textView = topicsV[i];
                textView.setText(TextFaceUtil.parseNoticeLink(topics.get(i).getName()));
                topicsImgV[i].loadView(topics.get(i).getIconPath(), R.color.image_def);
                textView.setOnClickListener(click);
                textView.setTag(topics.get(i).getLink());
            }
        }

        // Cleared before refilling so that a rebind, such as the one notifyChange triggers after
        // joining, does not stack duplicate items.
        recommentsLine.removeAllViews();
        List<ShowRecomment> recomments = model.getRecomments();
        if (recomments != null && recomments.size() > 0) {
            recommentsLine.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            for (int i = 0; recomments != null && i < recomments.size(); i++) {
                ShowRecomment item = recomments.get(i);
                // Each post gets a freshly inflated item view. Its picture is 160dp square with
                // 5dp rounded corners; the picture's tag holds the post link and the like button's
                // tag holds the post itself.
                View view = inflater.inflate(R.layout.show_list_head_recomment_item, null);
                box = new RecommentBox(view);
                box.nameV.setText(item.user.getName());
                box.picV.asCircle((int) IUtil.dip2px(context, 5));
                box.picV.setWidthAndHeight(IUtil.dip2px(context, 160), IUtil.dip2px(context, 160));
                box.picV.loadView(item.pic_tburl, R.color.image_def);
                recommentsLine.addView(view);
                box.picV.setTag(item.link);
                // The play icon shows only when the post has a non-empty video URL.
                Boolean hasVideo = !TextUtils.isEmpty(item.videoUrl);
                box.iconPlay.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
                box.picV.setOnClickListener(click);
                box.zanV.setTag(item);
                box.zanV.setImageResource(item.is_applaud ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                box.zanV.setOnClickListener(zanClick);
            }
        } else {
            recommentsLine.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }

        // Outside the home screen, a cached open state is loaded first. If a modify time is
        // already cached and differs from the circle's, both keys are rewritten and the open state
        // is forced to "true". For example, with cached time A and current time B, a description
        // the user had closed opens again. With no cached time, the state comes from OPEN alone.
        if (!isHome) {
            String modifyTime = circle.getModifyTime();
            String modifyTimeCache = CacheUtils.getString(context, MODIFYTIME);
            String openDesCache = CacheUtils.getString(context, OPEN);
            if (!TextUtils.isEmpty(openDesCache)) {
                isShowDes = Boolean.parseBoolean(openDesCache);
            }
            if (!TextUtils.isEmpty(modifyTimeCache)) {
                // a changed circle shows its description again
                if (!modifyTime.equals(modifyTimeCache)) {
                    CacheUtils.putString(context, MODIFYTIME, modifyTime);
                    CacheUtils.putString(context, OPEN, "" + true);
                }
                isShowDes = Boolean.parseBoolean(CacheUtils.getString(context, OPEN));
            }
        }
        // Runs on both the home and the non-home path, so the views always match isShowDes after a
        // bind.
        openState();
    }

    /**
     * Shows or hides the cover picture and the description together, and sets the arrow to point
     * up when they are open and down when closed.
     */
    public void openState() {
        picV.setVisibility(isShowDes ? View.VISIBLE : View.GONE);
        desV.setVisibility(isShowDes ? View.VISIBLE : View.GONE);
        openV.setImageResource(isShowDes ? R.drawable.form_icon_more_up : R.drawable.form_icon_more_down);
    }

    @OnClick({R.id.open})
    public void onClick(View view) {
        switch (view.getId()) {
            /*
             * 圈子描述开关
             */
            case R.id.open:
                isShowDes = !isShowDes;
                // Persisted so that the next bindView restores the user's choice instead of the
                // default.
                CacheUtils.putString(context, OPEN, "" + isShowDes);
                openState();
                break;
        }
    }

    @OnClick({R.id.show_box})
    public void showBoxClick(View view) {
        // Passes the circle id as a string and a fixed share type to ShowInfoActivity. Does
        // nothing when the model has no circle.
        ShowCircleInfo circle = getData().getCircle();
        if(circle != null) {
            Share cardShare = circle.getCardShare();
            Intent intent2 = new Intent();
            intent2.setClass(context, ShowInfoActivity.class);
            JSONObject data = new JSONObject();
            // Putting the Share into a fastjson JSONObject and reading it back with getJSONObject
            // converts it to a JSON object, whose string form becomes the "shareCardData" extra.
            data.put("shareCard", cardShare);
            String shareCardData = data.getJSONObject("shareCard").toString();
            intent2.putExtra("shareCardData", shareCardData);
            intent2.putExtra("circle_id", "" + circle.getId());
            intent2.putExtra("type_share", "4");
            context.startActivity(intent2);
        }
    }

    @OnClick(R.id.topic_more)
    public void topicMoreClick(View view) {
        // Ignores the click while the view is hidden.
        if (topicMoreV.getVisibility() == View.GONE) return;
        UrlSchemeProxy.ShowAllTopics proxy = UrlSchemeProxy.showAllTopics(context);
        proxy.circleId(getData().getCircle().getId()).isAllTopic("true").go();
    }

    @OnClick(R.id.add)
    public void addClick(View v) {
        // After login, the endpoint follows the current joined flag: a joined circle gets the
        // cancel request, any other gets the attention request.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request = Net.url(getData().getCircle().isJoined() ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getCircle().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The joined flag flips only after a successful response, and the header
                        // is then rebound. Other screens are notified whatever the result is.
                        if (result.success()) {
                            getData().getCircle().setJoined(!getData().getCircle().isJoined());
                            notifyChange();
                        }
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
            }
        });

    }

    /**
     * Call before bindView for the flag to affect that bind.
     */
    public void setHome(boolean home) {
        isHome = home;
    }

    @OnClick(R.id.to_hot)
    public void toHot() {
        // The circle id is sent as a string under "circleId".
        Intent intent = new Intent(context, ShowHotListActivity.class);
        intent.putExtra("circleId", "" + getData().getCircle().getId());
        context.startActivity(intent);
    }

    /**
     * Holds the views of one recommended-post item. It is created per item in bindView and bound
     * to that item's inflated view.
     */
    static class RecommentBox {
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.name)
        TextView nameV;
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.play)
        ImageView playV;
        @BindView(R.id.icon_play)
        ImageView iconPlay;
        @BindView(R.id.zan)
        ImageView zanV;

        RecommentBox(View view) {
            ButterKnife.bind(this, view);
            // Once the final image has loaded and is animated (a non-null Animatable), the item's
            // tag view is made visible. The other callbacks do nothing.
            picV.setControllerListener(new ControllerListener() {
                @Override
                public void onSubmit(String s, Object o) {

                }

                @Override
                public void onFinalImageSet(String s, Object o, Animatable animatable) {
                    if (animatable != null) {
                        tag.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onIntermediateImageSet(String s, Object o) {

                }

                @Override
                public void onIntermediateImageFailed(String s, Throwable throwable) {
                }

                @Override
                public void onFailure(String s, Throwable throwable) {

                }

                @Override
                public void onRelease(String s) {

                }
            });
        }
    }
}
