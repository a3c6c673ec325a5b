/*
 * Holds what a collection entry needs, filled by the setters, plus a local collected flag. check
 * reads the flag from the server, and toggle chooses collect or cancel from that same flag, so
 * check should finish before toggle or toggle will act as if the entry is not kept. Both report
 * through CollectCallBack only on success.
 */
package net.duohuo.magappx.common.comp.share;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * What the signed-in user can keep in their collection: a link with its title, picture, author
 * (userId) and value. check asks the server whether it is kept (API.Common.checkcollect); toggle
 * keeps it (API.Common.collect) or takes it out (API.Common.cancleCollect).
 */
public class Collect {
    String pic;
    String userId;
    String link;
    String title;
    String value;
    /**
     * False until a successful check or toggle sets it.
     */
    boolean collected;

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void check(final CollectCallBack callBack) {
        Net net = Net.url(API.Common.checkcollect);
        net.param("link", link);
        // Runs silently: no progress dialog and no toast while asking.
        net.showProgress(false);
        net.showToast(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the callback is not called and the flag stays as it was.
                if (result.success()) {
                    collected = result.json().getBooleanValue("data");
                    callBack.onCollect(collected);
                }
            }
        });
    }

    public void toggle(final CollectCallBack callBack) {
        // The endpoint follows the cached flag: false collects, true cancels.
        Net net = Net.url(collected ? API.Common.cancleCollect : API.Common.collect);
        net.param("link", link);
        // Only collecting sends the entry's details; cancelling needs just the link.
        if (!collected) {
            net.param("title", title);
            net.param("pic", pic);
            net.param("user_id", userId);
            net.param("value", value);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag flips only after the server confirms, so a failed request leaves it
                    // matching the last known state.
                    collected = !collected;
                    Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), collected ? "收藏成功" : "已取消收藏");
                    callBack.onCollect(collected);
                }
            }
        });
    }

    public interface CollectCallBack {
        void onCollect(boolean collected);
    }
}
