/*
 * Renders a post in the friends layout and handles its taps. bindView follows ShowItemDataView's
 * rules for folding, applauds and the first five comments, but it always binds the picture box and
 * adds a line between applauds and comments. The more button builds a new CircleItemPopWin on
 * every tap. Applauding goes through ShowItemDataView.applaud. Commenting, after login, puts a
 * static callback on CommonCommentActivity and starts it; a successful post then appends the
 * comment locally and re-binds.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.view.CircleItemPopWin;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A post in the friends style (type "show_friends"): author, text, pictures or a long post's title,
 * location, circle, applaud count and the first five comments; its more button opens a popup to
 * applaud (or take it back) and to comment in place.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {
    TextView contentV, contentMoreV, locationName, time, longcontentV, applaudsCount, commentMore, circleNameV;
    TextView firstComment, secondComment, thirdComment, forthComment, fifthComment;
    TextView goodsTitlev, goodsLikeNumV, goodsPriceV;
    LinearLayout locationBox, applaudboxs, commentBox;
    FrescoImageView covepicV, topicPartivipationCover, goodsPicV;
    ImageView more, videoPlayV;
    View commentLineV, llBoxV, commentBoxTopV, viewLongV, goodsContentBoxV, purchaseV;

    HeadDataView headDataView;
    UserNameDataView nameDataView;
    ShowPicBoxDataView picBoxDataView;

    public ShowItemDataViewOld(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_item_friends, null));
        headDataView = new HeadDataView(context, getRootView());
        nameDataView = new UserNameDataView(context, getRootView());
        picBoxDataView = new ShowPicBoxDataView(context, getRootView());
        // The movement method is set once here. bindView only changes the text and its line limit.
        contentV.setMovementMethod(ShowApplaudsDataView.CustomMovementMethod.getInstance());
    }

    @Override
    public void bindView(ShowItem data) {
        headDataView.setData(data.user);
        nameDataView.setData(data.user);
        time.setText(data.time);
        boolean isLong = !TextUtils.isEmpty(data.title);
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        // The title is set even when empty, and viewLongV hides it in that case.
        longcontentV.setText(data.title);
        // The picture box is bound even for a long post, and its own rule hides pic_box when there
        // are no pictures.
        picBoxDataView.setData(data);
        contentV.setText(TextFaceUtil.parseFaceLink(data.content));
        contentV.setMaxLines(data.readAll ? Integer.MAX_VALUE : 6);
        // The toggle appears only past 120 characters, so a 121-character text shows it and a
        // 120-character one does not.
        contentMoreV.setVisibility(data.content != null && data.content.length() > 120 ? View.VISIBLE : View.GONE);
        contentMoreV.setText(data.readAll ? "收起" : "全文");
        locationBox.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        locationName.setText(data.location);
        circleNameV.setText(data.circle_name);
        applaudboxs.setVisibility(data.applaud_count > 0 ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.applaud_count + "人觉得很赞");
        // Shows at most five carried comments. A null list counts as none.
        int shown = data.comments == null ? 0 : Math.min(5, data.comments.size());
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < shown ? View.VISIBLE : View.GONE);
            if (i < shown) {
                comments[i].setText(TextFaceUtil.parseFaceLink(data.comments.get(i).name + "：" + data.comments.get(i).content, false));
            }
        }
        commentBox.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // The line between applauds and comments shows only when both are present, for example 2
        // applauds and 1 comment.
        commentLineV.setVisibility(shown > 0 && data.applaud_count > 0 ? View.VISIBLE : View.GONE);
        // The see-all link appears when comment_count exceeds the number shown, for example 7
        // against 5.
        commentMore.setVisibility(data.comment_count > shown ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.comment_count + "条评论");
        llBoxV.setVisibility(shown > 0 || data.applaud_count > 0 ? View.VISIBLE : View.GONE);
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().link);
    }

    public void applaudsClick() {
        itemClick();
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().circle_link);
    }

    public void onClick(View view) {
        // content_more folds or unfolds the text, comment_more opens the post at its comments, and
        // any other view opens the popup.
        if (view.getId() == R.id.content_more) {
            getData().readAll = !getData().readAll;
            notifyChange();
        } else if (view.getId() == R.id.comment_more) {
            UrlScheme.toUrl(context, getData().link + "&jumpToComment=1");
        } else {
            // The popup offers to applaud when the post is not applauded yet, and to take the
            // applaud back otherwise.
            CircleItemPopWin popWin = new CircleItemPopWin(context, !getData().is_applaud);
            popWin.setOnClickCallback(new CircleItemPopWin.OnClickCallback() {
                @Override
                public void praiseCallback(boolean isPraise) {
                    // The isPraise flag is not needed here, because applaud picks add or cancel
                    // from the item's own is_applaud.
                    ShowItemDataView.applaud(ShowItemDataViewOld.this, getData());
                }

                @Override
                public void commentCallback() {
                    UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // The callback is stored in a static field of CommonCommentActivity
                            // before the activity starts, so it is in place when a comment is
                            // sent. Through this anonymous class it holds this row.
                            CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                                @Override
                                public void onCommentSuccess(final String content, String pics, String users, int inputType, RichContent.Pic pic) {
                                    Net net = Net.url(API.Show.commentAdd);
                                    net.param("content", content);
                                    net.param("content_id", getData().id);
                                    net.post(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                            // On success the comment is added locally under the
                                            // logged-in user's name and comment_count rises by
                                            // one. Example: 5 carried and count 5 become 6 and 6,
                                            // still only five shown, and now the see-all link
                                            // appears.
                                            if (result.success()) {
                                                ShowItem.Comment comment = new ShowItem.Comment();
                                                comment.name = Ioc.get(UserPreference.class).getName();
                                                comment.content = content;
                                                // A post that came with no comment list gets one
                                                // here.
                                                if (getData().comments == null) {
                                                    getData().comments = new ArrayList<ShowItem.Comment>();
                                                }
                                                getData().comments.add(comment);
                                                getData().comment_count++;
                                                notifyChange();
                                            }
                                        }
                                    });
                                }
                            };
                            // Opens the comment editor. The result comes back through the static
                            // callback set above, not through an activity result.
                            context.startActivity(new Intent(context, CommonCommentActivity.class).putExtra("uploadType", "1"));
                        }
                    });
                }
            });
            // The popup drops down under the tapped view.
            popWin.show(view);
        }
    }
}
