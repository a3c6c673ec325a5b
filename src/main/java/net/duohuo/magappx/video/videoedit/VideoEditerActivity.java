/*
 * Previews a chosen video and returns either the original file or a copy compressed by
 * TXVideoEditer at a lower bitrate. onCreate reads the path from the intent and shows a thumbnail
 * over a VideoView. It takes the editer from the VideoEditerWrapper singleton and finishes at once
 * if the editer or its video info is missing. completeClick branches on the radio button: checked
 * returns the original path if it fits the size limit in config.videoSize; unchecked starts
 * generation. Progress and the result come back through the TXVideoGenerateListener callbacks.
 * Both callbacks hop to the UI thread, and the result is handed back as a JSON array in the
 * "result" extra. onDestroy releases the editer and clears the wrapper.
 */
package net.duohuo.magappx.video.videoedit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.util.MakeFilePath;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VideoWorkProgressFragment;
import net.duohuo.magappx.video.util.Utils;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoEditerActivity extends MagBaseActivity implements
        TXVideoEditer.TXVideoGenerateListener {

    @BindView(R.id.navi_line)
    View naviLineV;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    /**
     * Set to 8 when generation starts and to 0 on cancel; stopGenerate acts only while it is 8.
     */
    private int mCurrentState;
    @BindView(R.id.preview)
    VideoView mPreview;

    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton;
    private VideoWorkProgressFragment mWorkLoadingProgress;//进度加载框
    private TXVideoEditer mTXVideoEditer;
    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo;
    private String mVideoOutputPath;//视频文件输出路径
    private CustomProgressDialog mProcessingDialog;
    private SiteConfig config;
    private String videoPath;
    /**
     * Label with the original size in whole megabytes, built in onCreate and shown on the radio
     * button while it is checked.
     */
    private String videoSizeHint;
    /**
     * The handler's own checked flag, pushed into the radio button on each click. completeClick
     * reads the button's state, not this flag.
     */
    private boolean isChecked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        Utils.setAuthor();
        getNavigator().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.shenghei));
        getNavigator().getNaviBackTextView().setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
        config = Ioc.get(SiteConfig.class);
        // On KitKat the status bar is made translucent. From Lollipop on that flag is cleared
        // again and replaced by a full-screen layout with a status bar the window paints itself.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#333333"));
        }
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
        mPreview.setVideoPath(videoPath);
        // When playback reaches the end, the video is paused and the play button shown again.
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                VideoEditerActivity.this.stop();
            }
        });
        //获取视频编辑器
        VideoEditerWrapper editerWrapper = VideoEditerWrapper.getInstance();
        mTXVideoEditer = editerWrapper.getEditer();
        //进入预览状态时，如果传递进来的信息为空，直接戳回
        if (mTXVideoEditer != null && editerWrapper.getTXVideoInfo() != null) {
            // The file info supplies the duration and bitrate that startGenerateVideo uses later.
            mTXVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
            // getVideoSize truncates to whole megabytes, so a file under 1 MB reads 0 and is shown
            // as 0.1. For example, a 700 KB file reads "原视频(0.1M)" and a 5.8 MB file reads
            // "原视频(5M)".
            videoSizeHint = "原视频(" + (getVideoSize(videoPath) == 0 ? 0.1 : getVideoSize(videoPath)) + "M)";
            mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        } else {
            Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Pauses rather than stops, so the next play resumes from the same position. It is called on
     * playback end and from onStop.
     */
    private void stop(){
        if(mPreview!=null){
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The thumbnail overlay is hidden for good; stop only brings back the play button, not the
     * thumbnail.
     */
    @OnClick(R.id.video_play)
    public void videoPlayClick(){
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    private void play(){
        if(mPreview!=null){
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick(){
    }

    /**
     * A RadioButton does not uncheck itself when clicked again, so the handler flips its own flag
     * and sets the state explicitly, making the button act as a toggle.
     */
    @OnClick(R.id.radioButton_male)
    public void radioButtonCheck(){
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);
        radioButton.setText(isChecked ? videoSizeHint : "原视频");
    }

    /**
     * Checked means the original file is sent. The size check uses truncated megabytes, so with a
     * limit of 20 a 20.9 MB file passes. Only this path adds mediatype 2. Both paths reuse the
     * incoming intent, so its extras go back with the result.
     */
    @OnClick(R.id.complete)
    public void completeClick(){
        if(radioButton.isChecked()) {
            if(getVideoSize(videoPath)>config.videoSize){
                showToast("原视频大小超过"+config.videoSize+"M，不能直接上传");
            }else {
                JSONArray array = new JSONArray();
                array.add(videoPath);
                Intent intent = getIntent();
                intent.putExtra("result", array.toJSONString());
                intent.putExtra("mediatype", 2);
                setResult(RESULT_OK, intent);
                finish();
            }
        }else {
            startGenerateVideo();
        }
    }

    /**
     * 启动视频生成
     */
    private void startGenerateVideo() {
        mCurrentState = 8;
        // The compressed file is written to a fresh path, which onGenerateComplete reads back to
        // check the size and return.
        mVideoOutputPath = MakeFilePath.createFilePath(772);
        // The progress fragment is created once and reused for later runs; its progress is reset
        // each time.
        if (mWorkLoadingProgress == null) {
            initWorkLoadingProgress();
        }
        mWorkLoadingProgress.setProgress(0);
        // Not cancelable, so only the fragment's stop button, through stopGenerate, ends
        // generation early.
        mWorkLoadingProgress.setCancelable(false);
        mWorkLoadingProgress.show(getSupportFragmentManager(), "progress_dialog");
        // Cutting from 0 to the full duration keeps the whole video.
        mTXVideoEditer.setCutFromTime(0, mTXVideoInfo.duration);
        mTXVideoEditer.setVideoGenerateListener(this);
        // The ratio is capped at 1 so output never exceeds the source bitrate; a zero or negative
        // value falls back to 0.5. For example, a 4,000,000
        // source with ratio 0.6 asks for 2,400,000.
        float ratio = SafeJsonUtil.getFloat(config.global_video_compression_ratio);
        if (ratio > 1F) {
            ratio = 1F;
        }
        if (ratio <= 0) {
            ratio = 0.5F;
        }
        // The product is truncated to an int when cast.
        mTXVideoEditer.setVideoBitrate((int) (mTXVideoInfo.bitrate * ratio));
        mTXVideoEditer.generateVideo(3, mVideoOutputPath);
    }

    private void initWorkLoadingProgress() {
        if (mWorkLoadingProgress == null) {
            mWorkLoadingProgress = new VideoWorkProgressFragment();
            mWorkLoadingProgress.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消视频生成
                    stopGenerate();
                }
            });
        }
        mWorkLoadingProgress.setProgress(0);
    }

    /**
     * 取消生成视频
     */
    private void stopGenerate() {
        // After one cancel the state is 0, so a second press of stop does nothing.
        if (mCurrentState == 8) {
            Toast.makeText(this, "取消视频生成", Toast.LENGTH_SHORT).show();
            mCurrentState = 0;
            mWorkLoadingProgress.dismiss();
            mWorkLoadingProgress.setProgress(0);
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }
        }
    }

    /**
     * The callback is forwarded to the UI thread before touching the fragment. The fraction is
     * scaled to a percentage, so 0.42 becomes 42.
     */
    @Override
    public void onGenerateProgress(final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWorkLoadingProgress.setProgress((int) (progress * 100));
            }
        });
    }

    @Override
    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A retCode of 0 means success; any other code only shows the editer's descMsg.
                if (result.retCode == 0) {
                    if (mWorkLoadingProgress != null && mWorkLoadingProgress.isAdded()) {
                        mWorkLoadingProgress.dismiss();
                    }
                    LogUtil.d("TAG", "size " + getVideoSize(mVideoOutputPath));
                    // An oversized result only shows a toast and leaves the activity open, so the
                    // user can choose again.
                    if (getVideoSize(mVideoOutputPath) > config.videoSize) {
                        showToast("压缩后视频大小超过" + config.videoSize + "M，不能直接上传");
                    } else {
                        Intent intent = getIntent();
                        JSONArray array = new JSONArray();
                        array.add(mVideoOutputPath);
                        intent.putExtra("result", array.toJSONString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    showToast(result.descMsg);
                }
            }
        });
    }

    /**
     * Integer division truncates to whole megabytes, and a missing file gives 0. For example,
     * 3,500,000 bytes becomes 3,417 KB and then 3 MB.
     */
    public long getVideoSize(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.length() / 1024 / 1024;
        }
        return 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.stopPlayback();
        }
        // The listener is cleared before release so that no progress or completion callback
        // reaches the destroyed activity.
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setVideoGenerateListener(null);
            //调用 release 销毁对象
            mTXVideoEditer.release();
        }
        // The editer obtained from the wrapper in onCreate has just been released, so the
        // wrapper's shared state is cleared too.
        VideoEditerWrapper.getInstance().clear();
        // Detaching the stop listener drops the fragment's reference back to this activity.
        if (mWorkLoadingProgress != null) {
            mWorkLoadingProgress.setOnClickStopListener(null);
        }
    }
}
