/*
 * Shows one video lesson of a paid column and lets the user buy it, play it and comment on it.
 * onCreate starts the comment list and calls load. load fetches the lesson into course and decides
 * from has_buy whether to show the buy box or hand the video to the player. onBuy reads that same
 * course: it either opens the column or buys the lesson, and on success it calls load again so the
 * page switches to the bought state. The click handlers and the lifecycle methods pass play, pause
 * and stop on to the MediaController.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.dataview.VideoCommentDataView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video lesson of a paid column (API.SpecialColumn.contentView, extra contentId): while it is not bought, the
 * player box says so and the buy bar shows its price (buying goes as in the lesson heads: a column's lesson
 * opens the column, a lesson of its own is bought here, a short balance offers a recharge); once bought, the
 * player plays it. Its text and its comments are below.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity {
    /**
     * These view fields are filled in from video_course_detail_activity; onCreate and load use
     * them only after setContentView.
     */
    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;

    /**
     * The lesson id, sent as "id" both to the lesson request and to the comment list.
     */
    @Extra
    String contentId;

    /**
     * Stays null until the first successful load; onBuy reads buy_type and column.link from it.
     */
    JSONObject course;
    DataPageAdapter comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_course_detail_activity);
        emptyTextV.setText("暂无评论");
        listV.setEmptyView(emptyLayout);
        // No bean class is given, so each comment reaches VideoCommentDataView as a JSONObject.
        comments = new DataPageAdapter(this, API.SpecialColumn.commentList, null, VideoCommentDataView.class);
        comments.param("id", contentId);
        listV.setAdapter(comments);
        // Loads the first comment page at the same time as the lesson; the two requests do not
        // wait for each other.
        comments.next();
        load();
    }

    /**
     * Runs on create, after a sign-in started by onBuy, and after a successful purchase; each run
     * sets the whole page again from the fresh response.
     */
    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves the page as it was, and course keeps its last value
                // (null on the first try).
                if (!result.success()) {
                    return;
                }
                course = result.getData();
                setTitle(course.getString("title"));
                picV.loadView(course.getString("pic_cover"), R.color.image_def);
                webView.loadFromNet(course.getString("richtext_url"));
                // Only -1 counts as not bought. fastjson's getIntValue gives 0 for a missing key,
                // so a lesson without has_buy is treated as bought.
                boolean unpaid = course.getIntValue("has_buy") == -1;
                videoPayBoxV.setVisibility(unpaid ? View.VISIBLE : View.GONE);
                buylayoutV.setVisibility(unpaid ? View.VISIBLE : View.GONE);
                // The price text is set even when the bar is hidden, so it is ready if a later
                // load shows the bar again.
                buyV.setText("购买 " + course.getString("price_str"));
                // An unbought lesson never gives the player a source, so nothing can play until a
                // load reports it bought.
                if (!unpaid) {
                    mediaController.setVideoView(videoView, course.getString("video"));
                }
            }
        });
    }

    public void onBuy() {
        // After a sign-in the page only reloads, to refresh has_buy; the purchase does not go on,
        // so the user taps buy again.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin(this, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    load();
                }
            });
            return;
        }
        // A lesson sold only as part of its column opens the column page (column.link) instead of
        // buying the lesson here.
        if ("column".equals(course.getString("buy_type"))) {
            UrlScheme.toUrl(this, SafeJsonUtil.getString(course, "column.link"));
            return;
        }
        Net net = Net.url(API.SpecialColumn.buyContent);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Success reloads the lesson, which hides the buy box and starts the player.
                if (result.success()) {
                    load();
                } else if ("200001".equals(result.code())) {
                    Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only a which value of -1 opens the recharge page; any other value
                            // closes the dialog with nothing more done.
                            if (which == -1) {
                                UrlScheme.toUrl(getActivity(), API.SpecialColumn.recharge);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * This handler and the three after it pass player clicks straight on to MediaController.
     */
    public void playIconClick() {
        mediaController.toggle();
    }

    public void playAgainClick() {
        mediaController.replay();
    }

    public void playTextviewClick() {
        mediaController.playOnMobile();
    }

    public void fullScreenImageClick() {
        mediaController.fullScreen();
    }

    public void commentLocation() {
        // Selecting position 0 jumps the comment list back to its top.
        listV.setSelection(0);
    }

    public void commentClick() {
        // A new comment goes to commentReply under contentId, and the comments adapter is
        // refreshed after it posts.
        VideoCommentDataView.write(this, API.SpecialColumn.commentReply, contentId, comments);
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        mediaController.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the base class tears the activity down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
