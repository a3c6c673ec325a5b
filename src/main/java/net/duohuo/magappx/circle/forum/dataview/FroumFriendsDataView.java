/*
 * Shows one forum thread as a card in a friends-style list and handles the card's taps. bindView
 * copies a ForumDataItem onto the views every time data is set. It picks between one big picture
 * (one or two pictures) and a row of three, and it shows up to five replies. The click handlers
 * read the same item through getData(). moreClick opens a pop-up: its praise choice goes to
 * FroumDataView.applaud, and its comment choice waits for login and then runs reply(). reply()
 * puts a static callback on CommonCommentActivity before starting it, and after a reply posts, the
 * item is changed in place and notifyChange redraws the card.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.view.CircleItemPopWin;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A thread in the friends style (list style "4"): the author with level, medal and cert, the
 * title, one big picture or three, the time, the applauds and the first five replies. Its more
 * button applauds (or takes it back) and replies in place (CommonCommentActivity, replyAdd).
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView nameV;
    SimpleDraweeView levelV;
    SimpleDraweeView medalV;
    TextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    TextView timeV;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment, secondComment, thirdComment, forthComment, fifthComment;
    TextView commentMore;
    View commentLineV;
    LinearLayout commentBox;
    View llBoxV;
    /**
     * The three thumbnails of the three-picture row, in order 0 to 2. bindView fills them by reply
     * order, and picClick uses a view's position in this array as the pager index.
     */
    FrescoImageView[] picsV;
    /**
     * Play marks that pair one to one with picsV. A mark shows when the picture at the same index
     * has a videoUrl.
     */
    ImageView[] videoPlay;

    public FroumFriendsDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_friends_item, null));
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadView(item.userHead, R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(item.certPicUrl) ? View.GONE : View.VISIBLE);
        headTag.loadView(item.certPicUrl, R.color.image_def);
        nameV.setText(item.userName);
        FrescoResizeUtil.loadPic(levelV, item.group_ico_src);
        FrescoResizeUtil.loadPic(medalV, item.medal);
        contentV.setText(item.getTitleSpannable());
        // A null pics list counts as zero, so every later pics.get sits behind a count check. With
        // 2 pictures, the big picture shows pics[0] and the row is hidden. With 4 pictures, the
        // row shows the first three and the fourth is not drawn.
        int count = item.pics == null ? 0 : item.pics.size();
        layoutPicBoxV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        bigPicV.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        // The play mark over the big picture depends only on the first picture's videoUrl. Because
        // the count test runs first, pics.get(0) is never reached on an empty or null list.
        imageViewV.setVisibility(count > 0 && count < 3 && !TextUtils.isEmpty(item.pics.get(0).videoUrl) ? View.VISIBLE : View.GONE);
        if (count > 0 && count < 3) {
            bigPicV.loadView(item.pics.get(0).tburl, R.color.image_def);
        }
        picBoxV.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
        // The loop runs only when count is at least 3, and then it fills exactly three thumbnails
        // whatever the total is.
        for (int i = 0; i < 3 && count >= 3; i++) {
            picsV[i].loadView(item.pics.get(i).tburl, R.color.image_def);
            videoPlay[i].setVisibility(TextUtils.isEmpty(item.pics.get(i).videoUrl) ? View.GONE : View.VISIBLE);
        }
        timeV.setText(item.lastpost);
        // The applaud line is hidden at zero, but its text is still set so that a rebind after
        // applauding shows the right number.
        applaudboxs.setVisibility(item.applaudCount > 0 ? View.VISIBLE : View.GONE);
        applaudsCount.setText(item.applaudCount + "人觉得很赞");
        // At most five replies are shown, and a null list gives none. Example: 7 replies in the
        // list and replyCount 12 give shown = 5, and "查看全部12条回复" becomes visible. With 3 replies
        // and replyCount 3, the link stays hidden.
        int shown = item.replies == null ? 0 : Math.min(5, item.replies.size());
        // The array order matches reply order, so the first reply goes to firstComment and so on.
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < shown ? View.VISIBLE : View.GONE);
            if (i < shown) {
                comments[i].setText(TextFaceUtil.parseFaceLink(item.replies.get(i).name + "：" + item.replies.get(i).content, false));
            }
        }
        commentBox.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // The divider appears only when both the applaud line and the replies are visible.
        commentLineV.setVisibility(shown > 0 && item.applaudCount > 0 ? View.VISIBLE : View.GONE);
        // The link compares the server's replyCount with the number shown, not with the list size.
        commentMore.setVisibility(item.replyCount > shown ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + item.replyCount + "条回复");
        // The whole lower box is hidden when there are neither applauds nor replies.
        llBoxV.setVisibility(shown > 0 || item.applaudCount > 0 ? View.VISIBLE : View.GONE);
    }

    public void toUserHomeClick(View view) {
        UrlSchemeProxy.userHome(context).userId(getData().userId).go();
    }

    /** The thread's pictures, opened at the one tapped. */
    public void picClick(View view) {
        List<ForumDataItem.PicsData> pics = getData().pics;
        // The pager gets the thumbnail url (tburl) of every picture, including those past the
        // third that the card does not draw.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).tburl;
        }
        // indexOf gives -1 for bigPicV because it is not in picsV, and max turns that into 0, the
        // picture the big view shows. Tapping the third thumbnail gives index 2.
        int index = Math.max(0, Arrays.asList(picsV).indexOf(view));
        context.startActivity(new Intent(context, PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
    }

    public void linkClick(View view) {
        UrlScheme.toUrl(context, getData().link);
    }

    public void moreClick(View view) {
        // The pop-up is told whether the item is not yet applauded.
        CircleItemPopWin popWin = new CircleItemPopWin(context, !getData().isApplaud);
        popWin.setOnClickCallback(new CircleItemPopWin.OnClickCallback() {
            @Override
            public void praiseCallback(boolean isPraise) {
                // Applauding is left to FroumDataView.applaud, which is given this view and its
                // current item.
                FroumDataView.applaud(FroumFriendsDataView.this, getData());
            }

            @Override
            public void commentCallback() {
                // Replying waits for login, and reply() runs only from onLogin.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        reply();
                    }
                });
            }
        });
        popWin.show(view);
    }

    /** Writes a reply to the thread; once posted it joins the replies shown. */
    void reply() {
        // The item is captured now, so the later callback adds to this thread and not to whatever
        // the view holds when the post returns.
        final ForumDataItem item = getData();
        // The callback is a static field on CommonCommentActivity. It must be set before
        // startActivity below, and a reply started from another card replaces it.
        CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(final String content, String pics, String users, int inputType, RichContent.Pic pic) {
                Net net = Net.url(API.Forum.replyAdd);
                net.param("tid", item.tid);
                net.param("content", content);
                net.param("pics", pics);
                net.param("users", users);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only a successful post changes the item; a failure leaves it unchanged
                        // and shows no message.
                        if (result.success()) {
                            // The new reply is built locally from the logged-in user's name and
                            // the sent text, without reloading the thread. It is appended at the
                            // end. Example: with 5 replies and replyCount 5, a post makes the list
                            // 6 and the count 6, shown stays 5, and "查看全部6条回复" appears.
                            ForumDataItem.Reply reply = new ForumDataItem.Reply();
                            reply.name = Ioc.get(UserPreference.class).getName();
                            reply.content = content;
                            if (item.replies == null) {
                                item.replies = new ArrayList<>();
                            }
                            item.replies.add(reply);
                            item.replyCount++;
                            notifyChange();
                        }
                    }
                });
            }
        };
        // The comment screen is started only after the callback above is in place.
        context.startActivity(new Intent(context, CommonCommentActivity.class).putExtra("uploadType", "1").putExtra("picupload", "open"));
    }
}
