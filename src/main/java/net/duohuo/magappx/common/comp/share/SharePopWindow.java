/*
 * A full-screen popup inflated from share_sheet_popwindow whose panel rows are shown or hidden by
 * the setters and by show(). Every id in ids gets this class as its click handler, and onClick
 * routes by id. The collect row is the only one that keeps the popup open, so its label can change
 * in place. All the others dismiss first and then act. setShare must be called before show(), and
 * the visibility setters must be called before show(), since show() only recomputes the platform
 * and chat rows.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The share sheet over the bottom of the screen: the platforms the app holds keys for (through the
 * share SDK), then the actions: send to chat (a share of type Share.shareChat), share card (the card
 * screen), 口令 (on showWordOfCommand: a code word for share.originalUrl, copied), collect (with a
 * Collect), copy link, refresh (the screen again), delete and manage (with their callbacks). A tap
 * outside the sheet closes it.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Each id must exist in the layout, since the constructor registers a listener on every one;
     * share_sheet and share_cancel have no branch in onClick, so they only dismiss.
     */
    static final int[] ids = {R.id.share_sheet, R.id.share_cancel, R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone,
            R.id.sina, R.id.share_card, R.id.share_word, R.id.share_collect, R.id.share_copy_link, R.id.share_refresh,
            R.id.share_delete, R.id.share_manage, R.id.share_chat};

    Activity activity;
    Share share;
    Collect collect;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;

    public SharePopWindow(Activity activity) {
        // Matches the parent in both directions so the popup covers the whole screen, not just the
        // panel.
        super(LayoutInflater.from(activity).inflate(R.layout.share_sheet_popwindow, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
        // The collect row is visible only while a Collect is held, so the toggle in onClick has a
        // target.
        visible(R.id.share_collect, collect != null);
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
        // Delete and manage rows are shown only once their callbacks exist, which onClick relies
        // on.
        visible(R.id.share_delete, true);
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
        visible(R.id.share_manage, true);
    }

    public void hideShareCard() {
        visible(R.id.share_card, false);
    }

    public void hideRefresh() {
        visible(R.id.share_refresh, false);
    }

    public void hideCopyLink() {
        visible(R.id.share_copy_link, false);
    }

    public void showWordOfCommand() {
        visible(R.id.share_word, true);
    }

    /** The sheet of one's own page: nothing to collect or manage. */
    public void setUserHomeSelfStyle() {
        // Must be called after setCollect and setManageCallBack, since those turn the rows back
        // on.
        visible(R.id.share_collect, false);
        visible(R.id.share_manage, false);
    }

    public void show(Activity activity) {
        // Reads share directly, so setShare must have been called with a non-null share.
        ShareConfig config = new ShareConfig(share);
        // Both WeChat rows share one key check, as do both QQ rows; they are recomputed on every
        // show.
        visible(R.id.wx_friend, config.isHasWxConfig());
        visible(R.id.circle_friend, config.isHasWxConfig());
        visible(R.id.qq, config.isHasQQConfig());
        visible(R.id.qq_qzone, config.isHasQQConfig());
        visible(R.id.sina, config.isHasSinaConfig());
        visible(R.id.share_chat, share.shareType == Share.shareChat);
        // The label is refreshed from the server only for a signed-in user; otherwise the layout's
        // text stays.
        if (collect != null && UserApi.checkLogin()) {
            collect.check(collectLabel);
        }
        // Anchored to the bottom of the given activity's decor view.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    void visible(int id, boolean visible) {
        getContentView().findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * One callback serves both check and toggle, rewriting the label to match the collected state.
     */
    Collect.CollectCallBack collectLabel = new Collect.CollectCallBack() {
        @Override
        public void onCollect(boolean collected) {
            ((TextView) getContentView().findViewById(R.id.share_collect)).setText(collected ? "取消收藏" : "收藏");
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The collect row is handled before dismiss() and returns, so the sheet stays open and
        // shows the new label.
        if (id == R.id.share_collect) {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    collect.toggle(collectLabel);
                }
            });
            return;
        }
        // Every other tap, including the backdrop and cancel, closes the sheet before acting.
        dismiss();
        if (id == R.id.wx_friend) {
            share(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.circle_friend) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.qq) {
            share(SHARE_MEDIA.QQ);
        } else if (id == R.id.qq_qzone) {
            share(SHARE_MEDIA.QZONE);
        } else if (id == R.id.sina) {
            share(SHARE_MEDIA.SINA);
        } else if (id == R.id.share_chat) {
            shareToChat();
        } else if (id == R.id.share_card) {
            UrlSchemeProxy.shareCard(activity).topicTitle(share.title).topicHeadUrl(share.pic)
                    .des(share.description).linkUrl(share.url).go();
        } else if (id == R.id.share_word) {
            wordOfCommand();
        } else if (id == R.id.share_copy_link) {
            copy(share.url, "链接已复制");
        } else if (id == R.id.share_refresh) {
            // Refresh rebuilds the whole activity.
            activity.recreate();
        } else if (id == R.id.share_delete) {
            deleteCallBack.onDelte();
        } else if (id == R.id.share_manage) {
            manageCallBack.onManage();
        }
    }

    void share(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(share.url);
        // Without a picture the app icon is the thumbnail; without a description a fixed line is
        // used.
        web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.icon_256x256) : new UMImage(activity, share.pic));
        web.setTitle(share.title);
        web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
        // The share SDK's callbacks only toast the outcome; start does nothing.
        new ShareAction(activity).withMedia(web).setPlatform(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                toast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                toast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                toast("分享已取消");
            }
        }).share();
    }

    /** Into one of the user's chat conversations (those the chat core holds once the unread ones are pulled), with a note, through ShareToChatPopWindow. */
    void shareToChat() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Conversations are pulled first so the picker lists the current ones.
                MagappChatCore.getInstance().pullP2p(new Runnable() {
                    @Override
                    public void run() {
                        pickConversation();
                    }
                });
            }
        });
    }

    void pickConversation() {
        // names is index-aligned with conversations, so the tapped index maps back to its
        // conversation.
        final List<MagappChatConversation> conversations = MagappChatCore.getInstance().getConversationService().getConversations();
        String[] names = new String[conversations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = conversations.get(i).getName();
        }
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setItems(names);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                new ShareToChatPopWindow(activity, share, conversations.get(index)).show(activity);
            }
        });
        sheet.show(activity);
    }

    /** Asks the server for a code word that stands for share.originalUrl and copies it. */
    void wordOfCommand() {
        Net net = Net.url(API.Common.getCodeWord);
        // Sends originalUrl, not url.
        net.param("link", share.originalUrl);
        net.param("title", share.title);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Only on success is the returned word copied; a failure shows nothing.
                    copy(result.getData().getString("word"), "口令已复制，快去粘贴给好友吧");
                }
            }
        });
    }

    void copy(String text, String done) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with the text under the label "share".
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
        toast(done);
    }

    void toast(String msg) {
        Ioc.get(IDialog.class).showToastShort(activity, msg);
    }

    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }
}
