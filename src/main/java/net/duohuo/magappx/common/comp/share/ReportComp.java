/*
 * Lets the signed-in user report another user: after login an ActionSheet lists the reasons, and
 * the chosen one is posted along with the reported target's id, which the constructor takes and
 * keeps. Only a successful post shows a toast.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Reports a user: the signed-in user picks a reason, which goes to API.Common.report as des, with
 * the user (toUserId) and the reported target's id (type_value).
 */
public class ReportComp {
    /** The report type of a user. */
    static final int type_user = 1;
    /**
     * Order matters: the sheet lists these items, and the tapped index picks the reason text that
     * is sent.
     */
    static final String[] reasons = {"广告", "色情", "辱骂", "欺诈", "其他"};

    Context context;
    /**
     * Id of the reported target, sent inside type_value.
     */
    String id;

    public ReportComp(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public void reportUser(final String userId) {
        // The reason sheet appears only once the user is signed in.
        UserApi.afterLogin(Ioc.getCurrentActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                ActionSheet sheet = new ActionSheet(context);
                sheet.setItems(reasons);
                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer index) {
                        post(userId, reasons[index]);
                    }
                });
                sheet.show(Ioc.getCurrentActivity());
            }
        });
    }

    void post(String userId, String reason) {
        // type_value is a JSON object string, e.g. id "42" is sent as {"id":"42"}.
        JSONObject typeValue = new JSONObject();
        typeValue.put("id", id);
        Net net = Net.url(API.Common.report);
        net.param("type", type_user);
        net.param("type_value", typeValue.toJSONString());
        net.param("toUserId", userId);
        net.param("des", reason);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed post shows nothing.
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(context, "举报成功");
                }
            }
        });
    }
}
