/*
 * Plays a video from the url passed in as an extra on a full-screen view, with an optional preview
 * picture, and lets a long press save the video to the camera folder. onCreate may show a login
 * hint, then starts the view loading and hooks replay and error handling. A tap closes the screen.
 * Saving names the file from a hash of the url, skips the download when that file already exists,
 * and otherwise downloads it and then asks the media scanner to index it.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {

    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;
    @Extra
    String url;
    @Extra(def = "")
    String urlPic;
    private Call call;

    private int percent;
    private String videoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        // The hint appears only for a logged-out user when the site config does not open big
        // pictures to everyone.
        boolean needLogin = !UserApi.checkLogin() && !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        if (needLogin) {
            LoginHintUtil.showLoginHint(getActivity());
        }
        // TextUtils.isEmpty also treats null as empty, so a null urlPic reaches the view as "".
        if(!TextUtils.isEmpty(urlPic)){
            videoPicView.downVideo(url, urlPic);
        }else {
            videoPicView.downVideo(url, "");
        }

        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                // When playback ends, the view is started again with the same url but no picture.
                videoPicView.downVideo(url, "");
            }
        });
        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });
    }



    @OnClick(R.id.videoPicView)
    public void onClick() {
        this.finish();
    }

    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        // An empty url still returns true, so the press is consumed and no menu is shown.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // Only http and https urls offer saving; any other url consumes the press without a menu.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ActionSheet actionSheet = new ActionSheet(getActivity());
            actionSheet.setItems("保存视频");
            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer integer) {
                    // Index 0 is the only item, "save video".
                    if (integer == 0) {
                        downloadVideo();
                    }
                }
            });
            actionSheet.show(getActivity());
        }
        // Returning true marks the long press as handled, so the tap handler that finishes the
        // activity does not also run.
        return true;
    }

    private void downloadVideo() {
        File sdcardDir = Environment.getExternalStorageDirectory();
        String fileName;
        try {
            fileName = MD5Encoder.encode(url);
        } catch (Exception e) {
            // Falls back to the url's last ten characters, so a url ending in "clip12.mp4" gives
            // "VIDEO_clip12.mp4.mp4".
            fileName = url.substring(url.length() - 10, url.length());
        }
        File dir = new File(sdcardDir + "/DCIM/Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The same url always maps to the same path, so an earlier save is found by the exists
        // check below.
        videoName = dir + "/VIDEO_" + fileName + ".mp4";
        File file = new File(videoName);
        if (file.exists()) {
            // An existing file counts as saved, with no download and no rescan.
            showToast("保存成功");
        } else {
            Net net = Net.url(url);
            net.showProgress(false);
            net.download(videoName, new Task() {
                @Override
                public void onResult(Object result) {
                    showToast("保存成功");
                    // videoName is the field, read only when the download finishes.
                    scanFile(getActivity(), videoName);
                }
            });
        }
    }

    /**
     * Broadcasts a media scan so gallery apps list the new file, and returns quietly if the file
     * is absent.
     */
    private static void scanFile(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }
}
