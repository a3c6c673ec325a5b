/*
 * Builds a video's page from one detail request plus a separate comment list. onCreate first sets
 * up the static parts: the bottom bar, the cover from the extras, the top block added above the
 * web content, and the comment adapter. When the detail arrives, it fills the top block, the bar's
 * applaud and comment counts, the share action, the web content, the cover and the player source.
 * It may then scroll to the comments. The player handlers and onPause pass on to MediaController.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.dataview.VideoCommentDataView;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video's page (API.Video.videoDetail, extra contentId): the player (the extra videoPath and pic, else the
 * video's own), its title, plays, source and album (VideoDetailTopDataView), its web content and its comments;
 * jumpToComment "1" scrolls to them. The bottom bar (CommentApplaudView) writes a comment, applauds the video, shares it
 * and counts its comments.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {
    /**
     * These view fields are filled from video_detail_activity; all use comes after setContentView.
     */
    View blankForStatueV;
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
    LocalListView listview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    SeekBar seekBar;

    @Extra
    String contentId;
    /**
     * Defaults to an empty string; when it is not empty it is played instead of the video's own
     * videoUrl.
     */
    @Extra(def = "")
    String videoPath;
    /**
     * A cover passed by the caller shows at once; when it is empty, the cover waits for the
     * detail's coverPicUrl.
     */
    @Extra(def = "")
    String pic;
    /**
     * Only the exact value "1" scrolls to the comments after loading.
     */
    @Extra(def = "")
    String jumpToComment;

    DataPageAdapter comments;
    CommentApplaudView commentBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        setTitle("视频详情");
        // The bar is built on the whole window's view tree now and gets its data later, in the
        // detail callback.
        commentBar = new CommentApplaudView(this, getWindow().getDecorView());
        picV.loadView(pic, R.color.image_def);
        final VideoDetailTopDataView top = new VideoDetailTopDataView(this);
        ((ViewGroup) webView.getParent()).addView(top.getRootView(), 0);
        webView.isNestedScrolling(false);
        comments = new DataPageAdapter(this, API.Video.videoReplyList, null, VideoCommentDataView.class);
        comments.param("id", contentId);
        listview.setAdapter(comments);
        // The comment list loads at the same time as the detail and does not wait for it.
        comments.next();
        Net net = Net.url(API.Video.videoDetail);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // When the detail fails, the bar, share, player and web content stay unset, and
                // the page never scrolls to the comments.
                if (!result.success()) {
                    return;
                }
                VideoDetailItem item = SafeJsonUtil.parseBean(result.getData(), VideoDetailItem.class);
                top.setData(item);
                // Applauding sends id=contentId to the add or cancel URL; the starting state and
                // counts come from the detail.
                CommentInfo info = new CommentInfo();
                info.applaudAddUrl = API.Video.contentAddApplaud;
                info.applaudCancelUrl = API.Video.contentCancelApplaud;
                info.applaudKey = "id";
                info.applaudValue = contentId;
                info.showApplaud = true;
                info.isApplaud = item.getInfo().isApplaud;
                info.setApplaudCount(item.getInfo().applaudCount);
                info.commentCount = item.getInfo().commentCount;
                commentBar.setData(info);
                // The share action is set only here, after the detail arrives.
                setShareData(result.getData().getJSONObject("shareInfo"));
                webView.loadFromNet(item.getInfo().contentUrl);
                if (TextUtils.isEmpty(pic)) {
                    picV.loadView(item.getInfo().coverPicUrl, R.color.image_def);
                }
                // Gives the player its source. For example, an empty videoPath plays the detail's
                // videoUrl; a non-empty one plays videoPath.
                mediaController.setVideoView(videoView, TextUtils.isEmpty(videoPath) ? item.getInfo().videoUrl : videoPath);
                // The scroll runs after the detail is in, so the content above the list has been
                // set by the time it scrolls.
                if ("1".equals(jumpToComment)) {
                    commentLocation();
                }
            }
        });
    }

    /** The bar's 分享 opens the share sheet with the video's shareInfo, as an album's page does. */
    void setShareData(JSONObject shareInfo) {
        final Share share = new Share();
        // Offers every platform, and it is sent as a chat-type share.
        share.platforms = "ALL";
        share.pic = shareInfo.getString("share_pic");
        share.title = shareInfo.getString("title");
        share.description = shareInfo.getString("des");
        share.url = shareInfo.getString("share_url");
        share.shareType = Share.shareChat;
        share.typeText = "";
        share.toChatUrl = share.originalUrl = UrlScheme.appcode + "://videoContent?contentId=" + contentId;
        commentBar.setShareListen(new CommentApplaudView.shareListenClick() {
            @Override
            public void shareClick() {
                SharePopWindow sharePop = new SharePopWindow(getActivity());
                sharePop.setShare(share);
                sharePop.show(getActivity());
            }
        });
    }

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

    public void commentClick() {
        VideoCommentDataView.write(this, API.Video.contentAddComment, contentId, comments);
    }

    public void commentLocation() {
        ((ScrollView) listview.getParent().getParent()).smoothScrollTo(0, listview.getTop());
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground.
        mediaController.pause();
    }
}
