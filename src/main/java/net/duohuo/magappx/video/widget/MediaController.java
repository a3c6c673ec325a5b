/*
 * Drives a VideoView from this bar's seek bar and time text, and finds the box's other views
 * through its parent, so it must sit inside that box. setVideoView must come first: it passes the
 * path and hooks up prepare, completion and error. play starts the video and a self-reposting tick
 * that keeps the bar in step while the video plays.
 */
package net.duohuo.magappx.video.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TimerUtils;

/**
 * The control bar of a video box (the video page's and the video course's): its seek bar and time follow the
 * video and seek it; play, pause and play-again show the box's cover (pic), play icon, loading, play-again and
 * error views as the video goes; over the mobile network it asks first; full screen plays it on from where it is.
 */
public class MediaController extends LinearLayout implements Runnable, SeekBar.OnSeekBarChangeListener {
    VideoView videoView;
    String path;
    boolean mobileAgreed;

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    View box(int id) {
        return ((View) getParent()).findViewById(id);
    }

    void show(int id, boolean shown) {
        box(id).setVisibility(shown ? VISIBLE : GONE);
    }

    public void setVideoView(VideoView videoView, String path) {
        this.videoView = videoView;
        this.path = path;
        videoView.setVideoPath(path);
        ((SeekBar) findViewById(R.id.seek_bar)).setOnSeekBarChangeListener(this);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once prepared, the bar's maximum becomes the duration in milliseconds, the same
                // unit as getCurrentPosition and seekTo.
                show(R.id.loading_view, false);
                ((SeekBar) findViewById(R.id.seek_bar)).setMax(mp.getDuration());
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only play-again is shown here; the tick stops by itself because isPlaying is now
                // false.
                show(R.id.play_again, true);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                show(R.id.loading_view, false);
                show(R.id.error_tip, true);
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own and does not call the completion listener.
                return true;
            }
        });
    }

    /** Over the mobile network the box first asks (video_toast) until playOnMobile. */
    public void play() {
        if (videoView == null) {
            return;
        }
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Once playOnMobile sets mobileAgreed, it stays set for this controller. With no active
        // network (null) or a non-mobile one, play goes straight on.
        if (!mobileAgreed && network != null && network.getType() == ConnectivityManager.TYPE_MOBILE) {
            ((TextView) box(R.id.video_toast_des)).setText("正在使用移动网络，播放将消耗流量");
            show(R.id.video_toast, true);
            return;
        }
        show(R.id.video_toast, false);
        show(R.id.pic, false);
        show(R.id.play_icon, false);
        show(R.id.play_again, false);
        show(R.id.error_tip, false);
        // A duration of zero or less means the video is not yet prepared, so the loading view
        // shows only in that case.
        show(R.id.loading_view, videoView.getDuration() <= 0);
        videoView.start();
        // Dropping any queued tick before posting keeps a single loop running; repeated play calls
        // would otherwise stack loops.
        removeCallbacks(this);
        post(this);
    }

    /** Pauses a playing video, else plays it. */
    public void toggle() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            show(R.id.play_icon, true);
        } else {
            play();
        }
    }

    public void playOnMobile() {
        mobileAgreed = true;
        play();
    }

    /** Stops a playing video where it is. */
    public void pause() {
        if (videoView != null && videoView.isPlaying()) {
            toggle();
        }
    }

    /** The video, from where it is, filling the screen (VideoPlayFullScreenActivity); back returns here. */
    public void fullScreen() {
        if (videoView == null) {
            return;
        }
        UrlSchemeProxy.fullScreen(getContext()).videoPath(path).videoPross(videoView.getCurrentPosition()).go();
    }

    public void replay() {
        // Needs setVideoView first, because videoView is used here without a null check. play then
        // runs the mobile check again.
        videoView.seekTo(0);
        play();
    }

    /** Once a second while the video plays: the seek bar and time follow it. */
    @Override
    public void run() {
        ((SeekBar) findViewById(R.id.seek_bar)).setProgress(videoView.getCurrentPosition());
        ((TextView) findViewById(R.id.time)).setText(TimerUtils.getTime(videoView.getCurrentPosition() / 1000)
                + "/" + TimerUtils.getTime(Math.max(0, videoView.getDuration()) / 1000));
        // At 65000 ms of 125000 ms the text is TimerUtils.getTime(65) + "/" +
        // TimerUtils.getTime(125), and Math.max turns an unprepared -1 into 0. Reposting only
        // while the video plays ends the loop on pause, completion or error.
        if (videoView.isPlaying()) {
            postDelayed(this, 1000);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The tick's own setProgress calls arrive with fromUser false, so
        // they never seek back.
        if (fromUser) {
            videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
