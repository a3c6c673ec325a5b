/*
 * Previews a picked video and offers three routes out: send it as it is, trim it in
 * VideoTrimActivity, or compress it with PLShortVideoTranscoder and then send it. Every route puts
 * a JSON "result" value, a "duration" in seconds and a "mediatype" of 2 on the launching intent
 * and finishes with RESULT_OK. Both sending routes first refuse a file larger than the site
 * config's videoSize, measured in megabytes. The isChecked flag, toggled by the radio button,
 * chooses between sending the original and transcoding. The transcoder's listener callbacks are
 * posted to the UI thread before they touch the dialog or finish the screen.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.util.RecordSettings;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoTranscodeActivity extends MagBaseActivity {
    /**
     * Mirrors the radio button's checked state and is flipped by hand on each tap; it starts
     * false, so the default route is transcoding.
     */
    boolean isChecked = false;

    @BindView(R.id.navigator_bar)
    View navigatorBarV;

    @BindView(R.id.navi_back_text)
    View naviBackTextV;

    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;

    @BindView(R.id.video_play)
    ImageView videoPlayV;


    @BindView(R.id.navi_line)
    View naviLineV;

    @BindView(R.id.radioButton_male)
    RadioButton radioButton;

    @BindView(R.id.preview)
    VideoView mPreview;

    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;

    /**
     * Created once in onCreate; cancelling it calls cancelTranscode on the transcoder.
     */
    CustomProgressDialog mProcessingDialog;
    private PLShortVideoTranscoder mShortVideoTranscoder;

    String videoPath = "";
    /**
     * Supplies videoSize, the size limit in megabytes that getSize() results are compared against.
     */
    SiteConfig config = Ioc.get(SiteConfig.class);

    /**
     * Opened on the source path in onCreate so its width and height can be passed to the
     * transcoder; released in onDestroy.
     */
    private PLMediaFile mMediaFile;
    /**
     * Never set to true in this class, so completing without the original box ticked always
     * transcodes first.
     */
    boolean hasCompress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // From Lollipop on, the translucent flag set just above is cleared again and the window
        // instead draws its own dark grey status bar behind a full-screen stable layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#333333"));
        }
        setContentView(R.layout.video_transcode_activity);

        navigatorBarV.setBackgroundResource(R.color.shenghei);
        naviBackTextV.setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);

        // Every later step reads this path: the thumbnail, the preview, the transcoder and the
        // media file. completeClick does nothing while it is empty.
        videoPath = getIntent().getStringExtra("key_video_editer_path");

        Bitmap bitmap = PhotoUtil.getVideoThumbnail(videoPath);
        previewVideoImgV.setImageBitmap(bitmap);

        mPreview.setVideoPath(videoPath);

        // At the end of playback the preview pauses and the play button is shown again.
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });

        // Transcodes from videoPath into Config.TRANSCODE_FILE_PATH; its getSrcDurationMs() also
        // supplies the duration on both sending routes.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);
        mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoTranscoder.cancelTranscode();
            }
        });

        mMediaFile = new PLMediaFile(videoPath);
    }



    /**
     * 获取指定文件大小（MB），出错时返回 0
     */
    @SuppressWarnings("resource")
    public double getSize(String filePath) {
        // Divides the byte count by 1024 twice, so 5,242,880 bytes gives 5.0. A missing path or a
        // directory shows a toast and returns 0.
        FileChannel fc = null;
        try {
            File f = new File(filePath);
            if (f.exists() && f.isFile()) {
                FileInputStream fis = new FileInputStream(f);
                fc = fis.getChannel();
                return (double) fc.size() / 1024 / 1024;
            } else {
                showToast("文件错误");
                return 0;
            }
        } catch (FileNotFoundException e) {
            e.getMessage();
            showToast("文件错误");
        } catch (IOException e) {
            e.getMessage();
            showToast("文件错误");
        } finally {
            // Runs on both the return path and the error paths, so the channel opened above is
            // closed either way.
            if (null != fc) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.getMessage();
                    showToast("文件错误");
                }
            }
        }
        return 0;
    }

    /**
     * Builds a DecimalFormat pattern with scale zeros after the point: scale 2 gives "0.00", so
     * 5.236 formats as "5.24". Scale 0 uses "0" with no decimal point, and a negative scale
     * throws.
     */
    public String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return new DecimalFormat("0").format(v);
        }
        String formatStr = "0.";
        for (int i = 0; i < scale; i++) {
            formatStr = formatStr + "0";
        }
        return new DecimalFormat(formatStr).format(v);
    }

    /**
     * play() hides the play overlay and stop() shows it again, so the overlay stays visible
     * exactly while playback is paused.
     */
    private void play() {
        if (mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    private void stop() {
        if (mPreview != null) {
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick() {
        // The trimmed video comes back in onActivityResult under code_video_edit.
        Intent intent = new Intent(this, VideoTrimActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        startActivityForResult(intent, IntentUtils.code_video_edit,null);
    }

    @OnClick(R.id.video_play)
    public void videoPlayClick() {
        // The thumbnail is hidden for good on the first play; stop() brings back only the play
        // button.
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    @OnClick(R.id.radioButton_male)
    public void radioButton_maleClick() {
        // A RadioButton cannot be unchecked by tapping it, so the flag is flipped here and forced
        // onto the button. When ticked, the label shows the original's size to two decimals; for
        // example, 12.3456 MB shows as "12.35M".
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);
        if (isChecked) {
            radioButton.setText("原视频" + "(" + roundByScale(getSize(videoPath), 2) + "M" + ")");
        } else {
            radioButton.setText("原视频");
        }
    }

    @OnClick(R.id.complete)
    public void completeClick() {
        // With an empty path nothing happens and the screen stays open.
        if (!TextUtils.isEmpty(videoPath)) {
            // The original is sent as it is only when its box is ticked; otherwise it is
            // transcoded below.
            if (isChecked || hasCompress) {
                mProcessingDialog.dismiss();
                // A file over the limit only gets a toast; the activity stays open.
                if (getSize(videoPath)>config.videoSize) {
                    showToast("该视频尺寸太大，视频大小要小于"+config.videoSize+"M");
                }else {
                    JSONArray array = new JSONArray();
                    array.add(videoPath);
                    // The result goes on the intent that started this activity and is handed back
                    // through setResult.
                    Intent intent = getIntent();
                    intent.putExtra("result", array.toJSONString());
                    // Integer division turns milliseconds into whole seconds, so 65,900 ms becomes
                    // "65".
                    intent.putExtra("duration", ""+mShortVideoTranscoder.getSrcDurationMs() / 1000);
                    intent.putExtra("mediatype", 2);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                return;
            } else {
                LogUtil.i("xsx", "时长： " + mShortVideoTranscoder.getSrcDurationMs());
                // Keeps the source width and height and targets 800 * 1000 bits per second. The
                // returned flag only says whether transcoding started; progress and the outcome
                // arrive later through the listener.
                boolean start = mShortVideoTranscoder.transcode(
                        mMediaFile.getVideoWidth(), mMediaFile.getVideoHeight(),
                        800 * 1000,//视频码率
                        RecordSettings.ROTATION_LEVEL_ARRAY[0],
                        false,
                        new PLVideoSaveListener() {
                            @Override
                            public void onSaveVideoSuccess(final String path) {
                                LogUtil.i("xsx", "转码成功后的地址：" + path);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProcessingDialog.dismiss();
                                        // The limit is checked against the transcoded output at
                                        // path, not against the original file.
                                        if (getSize(path)>config.videoSize) {
                                            showToast("该视频尺寸太大，视频大小要小于"+config.videoSize+"M");
                                        }else {
                                            JSONArray array = new JSONArray();
                                            array.add(path);
                                            Intent intent = getIntent();
                                            intent.putExtra("result", array.toJSONString());
                                            intent.putExtra("duration", ""+mShortVideoTranscoder.getSrcDurationMs() / 1000);
                                            intent.putExtra("mediatype", 2);
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onSaveVideoFailed(final int errorCode) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProcessingDialog.dismiss();
                                        // On failure the dialog closes and only a toast appears;
                                        // nothing is returned to the caller.
                                        showToast("压缩失败");
                                    }
                                });
                            }

                            @Override
                            public void onSaveVideoCanceled() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProcessingDialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onProgressUpdate(final float percentage) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The callback value is treated as a fraction, so 0.42
                                        // shows as 42.
                                        mProcessingDialog.setProgress((int) (100 * percentage));
                                    }
                                });
                            }
                        });
                // The dialog is shown only after a successful start; if the start fails, a toast
                // appears and nothing is sent.
                if (start) {
                    mProcessingDialog.show();
                } else {
                    showToast("开始转码失败！");
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the trim screen is relayed. Its result and duration strings are
        // copied through unchanged with media type 2, and this screen then closes too; any other
        // outcome keeps it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentUtils.code_video_edit) {
                Intent intent = getIntent();
                //返回剪切后的视频地址
                intent.putExtra("result", data.getStringExtra("result"));
                intent.putExtra("duration", data.getStringExtra("duration"));
                intent.putExtra("mediatype", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the media file opened in onCreate once the base teardown has run.
        if (mMediaFile != null) {
            mMediaFile.release();
        }
    }
}
