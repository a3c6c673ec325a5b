/*
 * Shows the notification settings screen and keeps three kinds of switch in step. The eight
 * per-category toggles are loaded from notifySettingGet on create, and each click sends the view's
 * tag as code, with status 1 or 0, to notifySettingUpdate. The master push, weather and
 * private-chat switches are stored locally in the push SharedPreferences, AppPreference and
 * SharedPreferencesUtil. They are applied through the Umeng PushAgent or the chat no-disturb API,
 * and setState reloads them on every onStart.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {
    @BindView(R.id.info_push)
    ToggleButton infoPushV;
    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;
    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;
    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;
    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;
    @BindView(R.id.at_notify)
    ToggleButton attNotify;
    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;
    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;
    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;
    @BindView(R.id.group_notify)
    ToggleButton groupNotify;
    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;

    @Inject
    AppPreference preference;

    /**
     * The "push" SharedPreferences file, opened with MODE_MULTI_PROCESS; it holds the master
     * notify flag.
     */
    private SharedPreferences noticePreference;

    /**
     * Shared by the eight category toggles; the server code comes from each view's tag, so every
     * listed toggle needs its tag set in the layout.
     */
    @OnClick({R.id.money_notify, R.id.comment_notify, R.id.attention_notify, R.id.at_notify, R.id.praice_notify,R.id.friend_notify,R.id.chatapply_notify,R.id.group_notify})
    void onChange(View v) {
        Net net = Net.url("http://app.site.example/mag/user/v2/userNotify/notifySettingUpdate");
        net.param("code", (String) v.getTag());
        // Read after the click has flipped the toggle, so status carries the new state: checked
        // sends "1".
        net.param("status", ((ToggleButton)v).isChecked() ? "1" : "0");
        // The response is not read, so the toggle's new state stays as shown whatever the server
        // returns.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);
        noticePreference = getSharedPreferences("push", Context.MODE_MULTI_PROCESS);
        Net.url("http://app.site.example/mag/user/v2/userNotify/notifySettingGet").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    JSONObject data = result.getData();
                    // Each server key maps to one toggle; a value of 1 checks it and any other
                    // value unchecks it.
                    commentNotify.setChecked(SafeJsonUtil.getInteger(data,"comment") == 1);
                    attentionNotify.setChecked(SafeJsonUtil.getInteger(data,"focus") == 1);
                    attNotify.setChecked(SafeJsonUtil.getInteger(data,"at") == 1);
                    praiceNotify.setChecked(SafeJsonUtil.getInteger(data,"applaud") == 1);
                    friendNotify.setChecked(SafeJsonUtil.getInteger(data,"friend") == 1);
                    chatapplyNotify.setChecked(SafeJsonUtil.getInteger(data,"chat") == 1);
                    groupNotify.setChecked(SafeJsonUtil.getInteger(data,"chat_group") == 1);
                    moneyNotify.setChecked(SafeJsonUtil.getInteger(data,"money") == 1);

                }
            }
        });
        setDataNavi();
    }

    // 消息通知总开关
    @OnClick(R.id.info_push)
    void infoPushClick() {
        // Saves the new master state first, so setState shows it on the next start whatever the
        // PushAgent call does.
        boolean notify = infoPushV.isChecked();
        setPreference(notify);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        try {
            // enable and disable report through callbacks that do nothing here, and exceptions
            // thrown by either call are caught without action.
            if (notify) {
                mPushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }

                });
            } else {
                mPushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                    }

                });
            }
        } catch (Exception e) {
        }

    }



    @OnClick(R.id.weather_notify)
    void weatherPushClick(){
        boolean isChecked = weatherNotify.isChecked();
        // The flag is committed to AppPreference, then the "weather" push tag is added or removed
        // so the device's Umeng tag matches the switch.
        preference.weatherPush = isChecked;
        preference.commit();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        if(isChecked){
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        }else{
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        }
    }

    @OnClick(R.id.privacy_chat)
    void privacyChatClick(){
        boolean isChecked = privacyChatV.isChecked();
        // Saves the switch locally, then sends open=1 when checked and -1 when unchecked to the
        // chat no-disturb API.
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(isChecked);
        Net net = Net.url(API.Chat.noDisturb);
        net.param("open",isChecked ? 1 : -1);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                result.success();
            }
        });
    }

    private void setPreference(boolean notify) {
        SharedPreferences.Editor preference = noticePreference.edit();
        preference.putBoolean("notify", notify);
        // apply writes to disk in the background, but the in-memory preferences already return the
        // value to setState.
        preference.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshed on every start so the three locally stored switches show the saved values each
        // time the screen returns.
        setState();
    }

    // 设置 隐私通讯 消息推送 的按钮状态
    public void setState() {
        // The master switch defaults to on when nothing has been saved yet.
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));
        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        weatherNotify.setChecked(preference.weatherPush);

    }

    private void setDataNavi() {
        setTitle("消息通知");
    }



}
