/*
 * Runs the settings screen. onCreate fills in the version and the stored eye-protection state.
 * Each onResume shows or hides the signed-in rows, reloads the avatar and recomputes the cache
 * size. Most click handlers open another screen through UrlSchemeProxy or UrlScheme; the rest act
 * here, changing kept settings and firing EventBus events so other screens follow. Signing out
 * calls the server, clears the stored user and fires loginOut before the screen closes.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * 设置: the account rows (profile, security, privacy) while signed in, notifications, font size, eye protection,
 * the cache and its clearing, browse history, about and cooperation pages, signing out and leaving the app.
 */
@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {
    TextView cacheSizeV;
    TextView versionV;
    View clearCacheV;
    View avatarLayoutV;
    View logoutV;
    View loginLayoutV;
    View chatRecordV;
    View browseRecordsView;
    ToggleButton protectEyeV;
    FrescoImageView headV;
    View lineV;
    TextView cleanExitV;

    /**
     * Sign-out clears this injected UserPreference and commits it, which also resets Net.token.
     */
    @Inject
    UserPreference preference;
    @Inject
    SharedPreferencesUtil settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        versionV.setText("V" + getString(R.string.build_version));
        protectEyeV.setChecked(settings.getProtectEye());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // checkLogin tests the stored user id, so a sign-in or sign-out made on another screen
        // shows here on return.
        int signedIn = UserApi.checkLogin() ? View.VISIBLE : View.GONE;
        loginLayoutV.setVisibility(signedIn);
        logoutV.setVisibility(signedIn);
        lineV.setVisibility(signedIn);
        // Reloaded on every resume so a changed head shows; default_avatar is the placeholder
        // image passed along.
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        // The byte total is divided by 1024 with integer division: 1536 bytes shows as 1KB, and
        // anything under 1024 shows as 0KB.
        cacheSizeV.setText(size(FileUtil.getCacheDir()) / 1024 + "KB");
    }

    /**
     * Adds up the length of every file below file recursively. A directory contributes 0 itself,
     * and a null from listFiles, as for a plain file or an unreadable directory, ends that branch.
     */
    static long size(File file) {
        File[] children = file.listFiles();
        long size = file.isFile() ? file.length() : 0;
        for (int i = 0; children != null && i < children.length; i++) {
            size += size(children[i]);
        }
        return size;
    }

    public void clearCacheClick(View view) {
        // Each child of the cache directory is passed to deleteDir, while the directory itself is
        // left in place for the size count that follows.
        File[] children = FileUtil.getCacheDir().listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            FileUtil.deleteDir(children[i]);
        }
        // Fresco's memory and disk caches are emptied as well.
        Fresco.getImagePipeline().clearCaches();
        // Recomputed from disk rather than set to zero, so anything left behind still counts.
        cacheSizeV.setText(size(FileUtil.getCacheDir()) / 1024 + "KB");
        showToast("缓存已清除");
    }

    public void avatarLayoutClick() {
        startActivity(new Intent(this, UserDetailActivity.class));
    }

    public void logoutClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出登录？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any other button, such as cancel, leaves the user signed in.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net.url(API.User.loginOut).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Runs for any answer, success or not. The stored user is cleared and
                        // committed, so checkLogin turns false and Net.token becomes null.
                        preference.userId = 0;
                        preference.token = null;
                        preference.name = null;
                        preference.head = null;
                        preference.phone = null;
                        preference.commit();
                        // Fired after the commit, so listeners that read UserPreference already
                        // see the user signed out.
                        Ioc.get(EventBus.class).fireEvent("loginOut");
                        finish();
                    }
                });
            }
        });
    }

    public void clearChatrecordClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示", "确定清除所有聊天记录？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Deletes every conversation kept by the chat service, and only after the
                    // positive button.
                    MagappChatCore.getInstance().getConversationService().deleteAllConversation();
                    showToast("聊天记录已清除");
                }
            }
        });
    }

    public void browseRecordsClick() {
        UrlSchemeProxy.history(this).go();
    }

    /** Eye protection is kept on the device; the screens learn of a change by event. */
    public void protectEyeClick() {
        // Stored before the event fires, so a listener that reads the setting gets the new value.
        settings.setProtectEye(protectEyeV.isChecked());
        Ioc.get(EventBus.class).fireEvent(API.Event.protect_eye_mode_change, protectEyeV.isChecked());
    }

    public void cleanExitClick() {
        // finishAffinity closes this activity together with the ones below it in the same task.
        finishAffinity();
    }

    public void settingFontClick() {
        ActionSheet sheet = new ActionSheet(this);
        // The chosen item reaches the listener as an Integer and is passed on unchanged in the
        // setting_font event; nothing is stored here.
        sheet.setItems("小", "标准", "大");
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer size) {
                Ioc.get(EventBus.class).fireEvent(API.Event.setting_font, size);
            }
        });
        sheet.show(this);
    }

    public void aboutLayoutClick() {
        // The about and cooperation pages are URLs opened through UrlScheme.toUrl, not
        // scheme-named screens.
        UrlScheme.toUrl(this, API.User.about);
    }

    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, API.User.cooperation);
    }

    public void privacySettingLayoutClick(View view) {
        UrlSchemeProxy.privacySetting(this).go();
    }

    public void accountSecurityLayoutClick(View view) {
        UrlSchemeProxy.accountSecurity(this).go();
    }

    public void infoAlertLayoutClick(View view) {
        UrlSchemeProxy.infoNotification(this).go();
    }
}
