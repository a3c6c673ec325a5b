/*
 * showLoginHint shows a two-button dialog through the IDialog held in Ioc. Only when the positive
 * button is chosen does it hand off to UserApi.afterLogin; cancelling does nothing further.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.UserApi;

/** Tells a signed-out user that a screen wants a sign-in, and offers the login screen. */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后才能查看，是否去登录？", "取消", "去登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                        }
                    });
                }
            }
        });
    }
}
