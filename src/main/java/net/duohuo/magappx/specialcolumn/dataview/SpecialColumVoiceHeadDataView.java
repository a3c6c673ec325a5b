/*
 * Builds the header for one audio item in a special column from a JSON object. It shows the cover,
 * title and author name, then either a purchase panel (has_buy equal to -1) or a player panel. The
 * player panel uses a MediaPlayer that streams through the proxy URL of an HttpProxyCacheServer.
 * bindView starts loading the audio, and a delayed task either plays it or sets playWhenPrepared
 * so that onPrepared starts playback instead; prepared and playWhenPrepared are the state these
 * two paths share. After play, mRunnable refreshes the seek bar and elapsed time every second. The
 * previous and next buttons hand audio ids to an outside OnchangeMusicListener, and a content
 * purchase reports success through buySucessCallback.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;

    @BindView(net.duohuo.core.R.id.up)
    @ClickAlpha
    ImageView upV;
    @BindView(R.id.play)
    @ClickAlpha
    ImageView playV;
    @BindView(R.id.next_icon)
    @ClickAlpha
    ImageView nextIconV;

    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy)
    TextView buyV;
    /**
     * Set by the host through setBuySucessCallback. onBuy calls it after a successful content
     * purchase, and after login when the user was not logged in.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
        // bindView needs proxy to be set here, because iniMediaPlayerFile registers a cache
        // listener with it and asks it for the playable URL.
        proxy = MajiaApplication.getProxy(context);
    }

    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject data) {
        // Sets the cover to 144 by 104 dp, converted to pixels for the screen density, before the
        // image is loaded.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(), 144), IUtil.dip2px(getContext(), 104));
        picV.loadView(SafeJsonUtil.getString(data, "pic_cover"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        nameV.setText(SafeJsonUtil.getString(data, "user.name"));
        // A has_buy of -1 hides the player and shows price_str on the buy panel. Any other value,
        // including a missing one read as something other than -1, shows the player and loads the
        // audio.
        if (SafeJsonUtil.getInteger(data, "has_buy") == -1) {
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(data, "price_str"));
        } else {
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);
            // Loading starts before the delayed task is posted, so that task finds prepared either
            // already true or still false and waiting.
            iniMediaPlayerFile(SafeJsonUtil.getString(data, "audio"));
            // Starts playback about 500 ms after binding. If prepareAsync has not finished by
            // then, playback starts once the player is prepared.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity)getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (prepared) {
                                playClick();
                            } else {
                                // onPrepared reads this flag, clears it and calls playClick once.
                                playWhenPrepared = true;
                            }
                        }
                    });
                }
            },500);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only a drag by the user seeks. The setProgress calls from mRunnable also
                    // land here with fromUser false, and they only refresh the elapsed label.
                    if (fromUser) {
                        // seekToPositon also starts playback, so dragging while paused resumes
                        // playing.
                        seekToPositon(seekBar.getProgress());
                    }
                    // Shows elapsed whole seconds; for example, a position of 65,400 ms passes 65
                    // to TimerUtils.getTime.
                    beginTime.setText(TimerUtils.getTime(getPlayPosition() / 1000));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Resets the label when a drag begins; the next onProgressChanged writes it
                    // again.
                    beginTime.setText("00:00");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            JSONObject audioAround = SafeJsonUtil.getJSONObject(data, "audio_around");
            // An empty or missing pre_id makes the previous button unclickable and gives it the _f
            // image. suf_id is handled the same way for the next button.
            if (TextUtils.isEmpty(SafeJsonUtil.getString(audioAround, "pre_id"))) {
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            } else {
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }
            if (TextUtils.isEmpty(SafeJsonUtil.getString(audioAround, "suf_id"))) {
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            } else {
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }

        }
    }


    @OnClick(R.id.name)
    public void toUserHome() {
        // Opens the author's home page using user.user_id from the bound data.
        UrlSchemeProxy.userHome(getContext())
                .userId(SafeJsonUtil.getString(getData(), "user.user_id"))
                .go();
    }


    @OnClick(R.id.buy)
    public void onBuy() {
        // When the user is not logged in, no purchase is tried here; after login the host callback
        // refreshes instead.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        } else {
            String buyType = SafeJsonUtil.getString(getData(), "buy_type");
            // A column purchase opens the value stored under column_link, read through get().
            // Nothing happens when that value is absent or empty.
            if ("column".equals(buyType)) {
                if (get("column_link") != null&&!TextUtils.isEmpty(get("column_link").toString())) {
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }
            } else if ("content".equals(buyType)) {
                // A content purchase sends the item id to the buyContent endpoint and handles the
                // result in the callback.
                Net request = Net.url(API.SpecialColumn.buyContent);
                request.param("id", SafeJsonUtil.getString(getData(), "id"));
                request.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int type) {
                                    // Only the positive button opens the recharge page; cancel
                                    // just closes the dialog.
                                    if (type == Dialog.BUTTON_POSITIVE) {
                                        UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                    }
                                }
                            });

                        }

                    }
                });
            }
        }
    }


    @OnClick(R.id.play)
    public void playClick() {

        // Toggles playback. Playing pauses and shows the play icon; otherwise playback starts, the
        // progress loop begins and the pause icon shows. After closeMedia the player is null and
        // the click does nothing.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                pauseMusic();
                playV.setImageResource(R.drawable.paycolumn_audio_play);
            } else {
                playMusic();
                // Starts the refresh of the seek bar and elapsed time; mRunnable then posts itself
                // again every second.
                mHandler.post(mRunnable);
                playV.setImageResource(R.drawable.paycolumn_audio_suspend);
            }
        }


    }

    public boolean isplaying() {
        if (mMediaPlayer == null) {
            return false;
        }
        return mMediaPlayer.isPlaying();
    }

    @OnClick({net.duohuo.core.R.id.up, R.id.next_icon})
    public void changeClick(View view) {
        // The clicked view's id picks pre_id for previous or suf_id for next. With no listener or
        // an empty id, nothing happens. The player itself is not changed here; the listener
        // decides what to load.
        String musicId = "";
        if (view.getId() == net.duohuo.core.R.id.up) {
            musicId = SafeJsonUtil.getString(getData(), "audio_around.pre_id");
        } else if (view.getId() == R.id.next_icon) {
            musicId = SafeJsonUtil.getString(getData(), "audio_around.suf_id");
        }
        if (onchangeMusicListener != null && !TextUtils.isEmpty(musicId)) {
            onchangeMusicListener.onchangeMusicListener(musicId);
        }
    }

    /**
     * 跳转到指定位置并播放
     */
    public void seekToPositon(int seekPositon) {
        // seekPositon is in milliseconds, the same unit as the seek bar maximum, which comes from
        // getDuration in onPrepared.
        mMediaPlayer.seekTo(seekPositon);
        playMusic();
        playV.setImageResource(R.drawable.paycolumn_audio_suspend);
    }

    /**
     * 开始播放
     */
    public void playMusic() {
        // The isPlaying guard means a second start request on a playing player does nothing.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();

        }
    }

    /**
     * 暂停播放
     */
    public void pauseMusic() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 是否正在播放
     */

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }


    /**
     * @param musicId url
     */

    public void changeMusic(String musicId) {
        // After closeMedia the player is null and this does nothing. Otherwise the given id is
        // loaded through iniMediaPlayerFile, which also clears prepared.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            iniMediaPlayerFile(musicId);
        }
    }

    /**
     * 初始化播放器并加载音源
     */
    private void iniMediaPlayerFile(String musicId) {
        try {
            // The registered listener has an empty body, so cache progress is never used.
            proxy.registerCacheListener(new CacheListener() {
                @Override
                public void onCacheAvailable(File cacheFile, String url,
                                             int percentsAvailable) {

                }
            }, musicId);
            //播放前，复位,重新加载多媒体文件
            prepared = false;
            // reset returns the player to the idle state, so a new data source can be set even
            // when a track was loaded before.
            mMediaPlayer.reset();
            // The player reads from the cache server's local proxy URL for musicId, not from
            // musicId directly.
            mMediaPlayer.setDataSource(proxy.getProxyUrl(musicId));
            // prepareAsync returns at once. The listeners set below report when preparation ends,
            // when playback completes and when an error occurs.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The duration in ms sets both the total label and the seek bar maximum, so
                    // progress values and seek positions share that unit. For example, 180,000 ms
                    // shows 180 seconds as the total time.
                    allTimeV.setText(TimerUtils.getTime(getProgress() / 1000));
                    seekBar.setMax(getProgress());
                    playV.setImageResource(R.drawable.paycolumn_audio_play);
                    LogUtil.i("xsx", "音频资源准备好了");
                    prepared = true;
                    // Consumes the request left by the delayed task in bindView, so playback
                    // starts only once for that bind.
                    if (playWhenPrepared) {
                        playWhenPrepared = false;
                        playClick();
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtil.i("xsx", "播放完成");
                    playV.setImageResource(R.drawable.paycolumn_audio_play);
                    // Rewinds to zero and restores the play icon, so the next click plays the
                    // track from the start.
                    mMediaPlayer.seekTo(0);
                    beginTime.setText("00:00");
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtil.i("xsx", "播放出错: " + what + ',' + extra);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener for it.
                    return true;
                }
            });
        } catch (IOException e) {
            // A failed setDataSource is only printed. prepared stays false, so the delayed start
            // only sets playWhenPrepared.
            e.printStackTrace();
        }
    }


    /**
     * 释放播放器资源
     */
    public void closeMedia() {
        // Stops the player, releases it and sets it to null. The null checks in the play methods
        // then make them do nothing, and a second call here also does nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 获取当前播放时间
     */
    public int getPlayPosition() {
        if (mMediaPlayer == null) {
            return 0;
        }
        return mMediaPlayer.getCurrentPosition();
    }

    /**
     * 总时长
     */
    public int getProgress() {
        // Returns the total length in ms. If getDuration throws, for example on a null player
        // after closeMedia, it returns 0.
        try {
            int progress = mMediaPlayer.getDuration();
            return progress;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Created together with the view. iniMediaPlayerFile resets and reuses this single instance
     * for every track.
     */
    public MediaPlayer mMediaPlayer = new MediaPlayer();
    public Handler mHandler = new Handler();
    /**
     * Set to false when a new source begins loading and to true in onPrepared; the delayed start
     * in bindView reads it.
     */
    boolean prepared = false;
    boolean playWhenPrepared = false;

    /**
     * Runs on mHandler. Each run pushes the position in ms to the seek bar and the elapsed seconds
     * to beginTime, then posts itself again 1000 ms later.
     */
    public Runnable mRunnable = new Runnable() {


        @Override
        public void run() {
            seekBar.setProgress(getPlayPosition());
            beginTime.setText(TimerUtils.getTime(getPlayPosition() / 1000));
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    /**
     * Implemented by the host, which receives the id of the neighbouring audio item to load.
     */
    public interface OnchangeMusicListener {
        public void onchangeMusicListener(String musicId);
    }

    OnchangeMusicListener onchangeMusicListener;
    /**
     * Taken from MajiaApplication in the constructor.
     */
    HttpProxyCacheServer proxy;


    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }
    boolean isRead = false;
}
