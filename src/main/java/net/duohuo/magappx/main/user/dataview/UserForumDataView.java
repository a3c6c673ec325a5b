/*
 * Shows one forum-style post in a user's list: picture layout, title, forum name, read and comment
 * counts, time and like state. The constructor sizes every picture slot once. bindView then picks
 * between a three-picture row, a single picture and no picture. A tap on the row opens the post's
 * link. The like box posts an add or cancel request chosen by the item's type, and updates the
 * bean only after the server reports success. The digest button asks for confirmation, toggles the
 * item's pinned state on the server, then refreshes the adapter and fires an event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));

        // Each slot is a third of the screen width less 30dp. For example, a 1080 px screen at
        // density 3 gives (1080 - 90) / 3 = 330. The single picture's layout then becomes 330 x
        // 231 (330 / 10f * 7), while its own size is set to 330 x 330.
        int with = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        layoutPic(picV, with, (int) (with / 10f * 7));
        picV.setWidthAndHeight(with, with);
        picV.setControllerListener(new GifsControllerListener(picV, context));
        // Every child of picBoxs is cast to FrescoImageView, so the row may contain only those
        // views.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView view = (FrescoImageView) picBoxs.getChildAt(i);
            view.setWidthAndHeight(with, with);
            view.setControllerListener(new GifsControllerListener(view, context));
            layoutPic(view, with, with);
        }

    }

    /**
     * Reuses the view's existing LayoutParams, so the view must already have params from its
     * inflated parent.
     */
    public void layoutPic(FrescoImageView view, int with, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = with;
        params.height = height;
        view.setLayoutParams(params);
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) return;
        // get reads an extra value stored on this view. The digest button is made visible only
        // when that extra is true; otherwise its visibility is left untouched.
        if (get("isShowDigest") != null && (boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }
        titleV.setMaxLines(2);
        // With three or more pictures, only the first three are shown, in children 0 to 2 of
        // picBoxs. With one or two, picV shows the first picture and the play icon appears when a
        // video URL exists. With none, all three areas are hidden.
        if (data.pics.size() >= 3) {
            viewController(View.VISIBLE, View.GONE, View.GONE);
            for (int y = 0; y < 3; y++) {
                ((FrescoImageView) picBoxs.getChildAt(y)).loadView(API.fixUrl(data.pics.get(y).getUrlSmall()),
                        R.color.image_def);
            }
        } else if (data.pics.size() > 0) {
            viewController(View.GONE, View.VISIBLE, View.GONE);
            picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }

        themeV.setText(data.getForumName());
        // An empty click value becomes "0阅读" ("0 reads"); any other value is used as given, with
        // no suffix. A null comment count prints 0. For example, an empty click and a null count
        // give "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data
                .getCommentCount()
                == null
                ? 0
                : data.getCommentCount()) + "评论");
        // A zero count shows the label "赞" ("like") instead of a number.
        applaudsCountV.setText((data.getApplaudCount() == 0 ? "赞" : "" + data.getApplaudCount()));
        // The pinned flag is passed as 1 when pinned and -1 otherwise.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1, -1));
        titleV.setVisibility(!TextUtils.isEmpty(data.getTitle()) ? View.VISIBLE : View.GONE);
        timeV.setText(data.getCreateTimeStr());
        String videoUrl = data.getVideoUrl();
        // Copies the video URL onto every Pic of the item. This runs after the image loads above
        // have already been issued.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color
                .grey_light));

        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable
                .list_weibo_icon_zan_n);
    }

    public void viewController(int box, int pic, int video) {
        picBoxs.setVisibility(box);
        picV.setVisibility(pic);
        videoPlayV.setVisibility(video);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) return;
        String link = data.getLink();
        // Only a non-empty link is recorded in browse history and then opened.
        if (TextUtils.isEmpty(link)) return;
        BrowseRecords.browseRecords(data.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The current like state picks cancel or add; the type picks the endpoint. A type other
        // than punchCard, forum or show sends no request.
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.forum-site.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.forum-site.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.forum-site.example/mag/circle/v1/show/contentCancelApplaud");
            }

        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.forum-site.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.forum-site.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.forum-site.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        // The sheet has a single item, labelled unpin or pin according to the current state. Its
        // action value is not read, so choosing it always leads to the confirmation dialog.
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "" +
                        "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // isTop is read again at confirm time to choose between the cancel and
                            // set endpoints.
                            Net net = Net.url(getData().isTop()
                                    ? "https://app.forum-site.example/mag/user/v2/User/cancelUserTopRecord"
                                    : "https://app.forum-site.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            // Forum items are identified by tid and all other types by id, the
                            // same rule addApplaud uses.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() :
                                    getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // On success the adapter is cast to DataPageAdapter and
                                    // reloaded, and the "refresh_dynamic_userhome" event is fired
                                    // for other listeners.
                                    if (result.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });

            }
        });

        actionSheet.show((Activity) getContext());

    }

    /**
     * Posts the content id to the given endpoint. The local bean changes only when the result
     * succeeds, so a failed request leaves the shown state unchanged.
     */
    private void addApplaud(String url) {
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Flips the like flag, then moves the count the same way. For example, 5
                    // unliked becomes 6 liked, and 6 liked becomes 5 unliked. notifyChange then
                    // lets the row redraw from the updated bean.
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
