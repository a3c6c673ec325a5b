/*
 * Renders one feed post and routes its taps. bindView splits on a non-empty title: a long post
 * shows title and cover, and any other post hands itself to ShowPicBoxDataView. It then shows or
 * hides each optional block from its field. State changes are made on the ShowItem itself
 * (readAll, applaud fields) and followed by notifyChange, so the next bind shows them. Navigation
 * goes through UrlScheme with the post's links.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A post of a show feed (types "show_item" and "pintu"): author, text (folded past 120 letters), pictures
 * or a video, or a long post's title and cover; location, circle, topic cover, goods card; applaud, comment
 * and share; the first five comments. Taps open the post, its comments, the circle or the goods.
 */
public class ShowItemDataView extends DataView<ShowItem> {
    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment, secondComment, thirdComment, forthComment, fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev, goodsLikeNumV, goodsPriceV;
    View purchaseV;

    /**
     * Helper views bound to parts of this row's root view. bindView hands them the user or the
     * whole post.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    ShowPicBoxDataView picBoxDataView;

    public ShowItemDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_item_dataview, null));
        // They are given the root view set just above, so they must be created after setView.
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
        // A non-empty title marks a long post: its title, cover and play badge replace the picture
        // box, and picBoxDataView is only bound for posts without a title.
        boolean isLong = !TextUtils.isEmpty(data.title);
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        picBoxDataView.getRootView().findViewById(R.id.pic_box).setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (isLong) {
            longcontentV.setText(data.title);
            // The first picture is the long post's cover. A null or empty pics list passes a null
            // url with the placeholder colour.
            covepicV.loadView(data.pics == null || data.pics.isEmpty() ? null : data.pics.get(0).getUrl(), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(data.video_url) ? View.GONE : View.VISIBLE);
        } else {
            // A short post gives the picture box the whole item, and its own bind rule then hides
            // pic_box when the post has no pictures.
            picBoxDataView.setData(data);
        }
        contentV.setVisibility(TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE);
        contentV.setText(TextFaceUtil.parseFaceLink(data.content));
        // Folded text shows at most six lines, and readAll lifts the limit.
        contentV.setMaxLines(data.readAll ? Integer.MAX_VALUE : 6);
        // The fold toggle appears only past 120 characters by String.length. A 121-character text
        // shows it; a 120-character text does not, even if it wraps past six lines.
        boolean folds = data.content != null && data.content.length() > 120;
        contentMoreV.setVisibility(folds ? View.VISIBLE : View.GONE);
        // The label switches between the collapse and full-text wording as readAll flips.
        contentMoreV.setText(data.readAll ? "收起" : "全文");
        locationBox.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        locationName.setText(data.location);
        circleNameV.setVisibility(TextUtils.isEmpty(data.circle_name) ? View.GONE : View.VISIBLE);
        circleNameV.setText(data.circle_name);
        topicPartivipationCover.setVisibility(TextUtils.isEmpty(data.topic_cover) ? View.GONE : View.VISIBLE);
        topicPartivipationCover.loadView(data.topic_cover, R.color.image_def);
        // The goods card shows only when goods is set, and its fields are only written in that
        // case.
        goodsContentBoxV.setVisibility(data.goods == null ? View.GONE : View.VISIBLE);
        if (data.goods != null) {
            goodsPicV.loadView(data.goods.pic, R.color.image_def);
            goodsTitlev.setText(data.goods.title);
            goodsLikeNumV.setText(data.goods.like_num);
            goodsPriceV.setText(data.goods.price);
        }
        zanPic.setImageResource(data.is_applaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // The applaud summary hides at zero applauds, while zanPic above still shows the user's
        // own applaud state.
        applaudboxs.setVisibility(data.applaud_count > 0 ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.applaud_count + "人觉得很赞");
        // Shows the count when there are comments, otherwise a plain comment label.
        commentV.setText(data.comment_count > 0 ? String.valueOf(data.comment_count) : "评论");
        // Shows at most five of the comments carried with the post. A null list counts as none.
        int shown = data.comments == null ? 0 : Math.min(5, data.comments.size());
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < shown ? View.VISIBLE : View.GONE);
            if (i < shown) {
                // Each line is the commenter's name, a full-width colon, then the content, parsed
                // by parseFaceLink with false as its second argument.
                comments[i].setText(TextFaceUtil.parseFaceLink(data.comments.get(i).name + "：" + data.comments.get(i).content, false));
            }
        }
        commentBox.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // The see-all link appears when the post has more comments than are shown. Example:
        // comment_count 8 with 5 shown, or 3 with no list carried.
        commentMore.setVisibility(data.comment_count > shown ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.comment_count + "条评论");
        // The box holding applauds and comments hides only when both are empty.
        llBoxV.setVisibility(shown > 0 || data.applaud_count > 0 ? View.VISIBLE : View.GONE);
        // The separator shows only when the string "true" is stored under isShowLine.
        lineV.setVisibility("true".equals(get("isShowLine")) ? View.VISIBLE : View.GONE);
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().link);
    }

    public void onClick(View view) {
        // content_more flips readAll on the item itself and re-binds, so the fold state lives in
        // the data. Every other view id opens the comments.
        if (view.getId() == R.id.content_more) {
            getData().readAll = !getData().readAll;
            notifyChange();
        } else {
            commentClick();
        }
    }

    public void applaudsClick() {
        itemClick();
    }

    /** Opens the post at its comments. */
    public void commentClick() {
        // Appends jumpToComment=1 after an ampersand, so link must already carry a query string.
        UrlScheme.toUrl(context, getData().link + "&jumpToComment=1");
    }

    public void zanClick() {
        applaud(this, getData());
    }

    /** Applauds a post, or takes the applaud back, after login; the row shows the answer's count. */
    static void applaud(final DataView row, final ShowItem item) {
        UserApi.afterLogin((Activity) row.getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the state before the call: an applauded post is
                // taken back, otherwise it is applauded.
                Net net = Net.url(item.is_applaud ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.id);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only a successful answer changes the item, and a failed one leaves state
                        // and view as they were. Example: applaud_count 4 with is_applaud false
                        // becomes 5 with true.
                        if (result.success()) {
                            item.is_applaud = !item.is_applaud;
                            item.applaud_count += item.is_applaud ? 1 : -1;
                            // Re-binds the row that was passed in, so the waterfall row and the
                            // full post row both refresh through this same code.
                            row.notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().circle_link);
    }

    public void purchaseClick() {
        // Reads goods.link. The purchase button sits in the goods card, which bindView shows only
        // when goods is set.
        UrlScheme.toUrl(context, getData().goods.link);
    }

    public void setShare(View view) {
        // The context must be an Activity, both for building the popup and for showing it.
        SharePopWindow popWindow = new SharePopWindow((Activity) context);
        popWindow.setShare(getData().share);
        popWindow.show((Activity) context);
    }
}
