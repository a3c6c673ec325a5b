/*
 * Shows a cover picture and plays a video inside one frame, first copying remote videos into a
 * cache folder on external storage. downVideo is the entry point: it shows the cover, may stop
 * early for logged-out users, and then plays an existing local file, reuses a cached copy, or
 * downloads the video while feeding progress to the circular bar. Every playing path ends in
 * loadView, which hands the file to the video view; onPrepared then hides the progress bar and
 * cover and starts playback. Callers set the finish and error listeners before calling downVideo,
 * because the completion and error callbacks call them directly.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.main.login.UserApi;

public class VideoPicView extends FrameLayout implements MediaPlayer.OnPreparedListener {

    private Context context;
    private MyVideoView videoView;
    private PhotoDraweeView frescoImageView;
    private CircleProgressbarView progressbarView;
    private String path = "/duohuo/magapp/video";
    /**
     * Full path of the cached copy. It is set only once downVideo reaches the cache step, and the
     * error handler deletes the file it names.
     */
    private String videoName;

    private int width;
    private int height;
    private int mVideoW;
    private int mVideoH;

    private long contentL;
    private int percent;
    private int picH;
    private int picW;
    private OnPlayFinishListener listener;

    public void setOnPlayFinishListener(OnPlayFinishListener listener){
        this.listener = listener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener errorListener){
        this.errorListener = errorListener;
    }
    private OnPlayErrorListener errorListener;

    public VideoPicView(Context context) {
        super(context);
        initView(context);
    }

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with a null root drops the root layout parameters from the XML, so addView
        // below gives the inflated tree FrameLayout defaults, which fill this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.video_pic_view, null);
        videoView = (MyVideoView) view.findViewById(R.id.videoView);
        frescoImageView = (PhotoDraweeView) view.findViewById(R.id.frescoView);
        progressbarView = (CircleProgressbarView) view.findViewById(R.id.circleProgress);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();

        addView(view);
    }

    private String picUrl;
    private boolean isEmptyVideo;

    /**
     * Only points the video view at the file and wires its callbacks; playback itself starts in
     * onPrepared once the player is ready.
     */
    public void loadView(String videoName) {
        isEmptyVideo = TextUtils.isEmpty(videoName);
        videoView.setVideoURI(Uri.parse(videoName));
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.OnFinish();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The cached file is deleted on a worker thread, so a broken or partial download
                // is not found by the cache-hit check in downVideo next time and is fetched again.
                errorListener.OnError();
                ThreadWorker.execute(new Task(context) {
                    @Override
                    public void doInBackground() {
                        super.doInBackground();
                        try {
                            FileUtil.deleteFile(VideoPicView.this.videoName);
                        } catch (Exception e) {
                        }
                    }
                });
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener and the finish listener does not fire.
                return true;
            }
        });

    }

    public void downVideo(final String videoUrl, String pic) {
        this.picUrl = pic;
        if (!TextUtils.isEmpty(pic)) {
            setVideoPic(pic);
        }

        // Logged-in users always go on to playback; logged-out users get only the cover when the
        // site switch is off.
        if (!UserApi.checkLogin()) {
            //获取站点开关
            boolean siteSwitch = SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
            if (!siteSwitch) {
                return;
            }
        }
        // videoUrl may already be a local path, in which case it is played as is and videoName
        // keeps its previous value.
        File file = new File(videoUrl);
        if (file.exists()) {
            progressbarView.setVisibility(GONE);
            loadView(videoUrl);
            return;
        }
        File videoPath = Environment.getExternalStorageDirectory();
        String videoMD5;
        try {
            videoMD5 = MD5Encoder.encode(videoUrl);
        } catch (Exception e) {
            // Fallback name from the last 10 characters, for example a URL ending in clip_0001.mp4
            // gives p_0001.mp4 and so the file VIDEO_p_0001.mp4.mp4.
            videoMD5 = videoUrl.substring(videoUrl.length() - 10, videoUrl.length());
        }
        File dirFlie = new File(videoPath + "/duohuo/magapp/.video/");

        if (!dirFlie.exists()) {
            dirFlie.mkdirs();
        }
        // File.toString has no trailing separator, hence the slash; the result has the form
        // <storage>/duohuo/magapp/.video/VIDEO_<md5>.mp4.
        videoName = dirFlie+"/VIDEO_" + videoMD5 + ".mp4";
        file = new File(videoName);
        if (file.exists()) {
            progressbarView.setVisibility(GONE);
            loadView(videoName);
            return;
        }


        Net net = Net.url(videoUrl);
        net.showProgress(false);
        net.download(videoName, new net.duohuo.core.net.Task() {
            @Override
            public void onProgress(long curent, long total) {
                super.onProgress(curent, total);
                // The multiplication runs in long before narrowing, for example 512000 of 2048000
                // bytes gives 25; the clamp keeps the bar at 100 if the current count passes the
                // total.
                percent = (int) (curent * 100 / total);
                if (percent > 100) {
                    percent = 100;
                }
                Log.d("加载进度。。。。。。。", "" + percent );
                progressbarView.setPrecent(percent);
            }


            @Override
            public void onResult(Object data) {
                // Playback starts once the download is done, with or without a cover picture.
                loadView(data.toString());
            }
        });
    }

    public void setVideoPic(String pic) {
        if (pic != null && !TextUtils.isEmpty(pic)) {
            // The progress bar is only shown when a cover is given, so without a cover no progress
            // is visible during download.
            progressbarView.setVisibility(View.VISIBLE);
            frescoImageView.setImageURI(pic);
        }
    }

    public void setVideoPause() {
        videoView.pause();
    }

    public void startVideo() {
        videoView.start();
    }

    /**
     * Null until downVideo reaches the cache step, and unchanged when a local file was played.
     */
    public String getVideoName() {
        return videoName;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        progressbarView.setVisibility(GONE);
        progressbarView.reset();
        if (!TextUtils.isEmpty(picUrl)) {
            // With a cover, the cover stays over the video for 300 ms after preparation before it
            // is hidden; without one it is hidden at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    frescoImageView.setVisibility(GONE);
                }
            }, 300);
        } else {
            frescoImageView.setVisibility(GONE);
        }
        mVideoW = mp.getVideoWidth();
        mVideoH = mp.getVideoHeight();
        // The player's reported video size is passed on to the video view before playback starts.
        videoView.setVideoWH(mVideoW,mVideoH);
        mp.start();
    }

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }
}
