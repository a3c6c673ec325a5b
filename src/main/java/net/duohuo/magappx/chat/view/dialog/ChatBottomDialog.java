/*
 * A bottom-anchored menu for a one-to-one chat partner, offering their homepage, clearing the
 * local conversation, blacklisting and reporting. The constructor builds the window and shows it,
 * so creating an instance displays the panel. Blacklisting and clearing first ask for confirmation
 * through the IDialog service. Server calls and reports use the partner id with its first
 * MagappChatCore.user_prefix.length() characters removed.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {

    /**
     * Partner id with the chat prefix; it is used whole as the conversation key and stripped for
     * the server and for reports.
     */
    private String id;
    private Activity context;

    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;

    /**
     * Message list that is redrawn after the conversation is cleared.
     */
    private ChatMsgAdapter madapter;

    public ChatBottomDialog(Activity context, String id,ChatMsgAdapter adapter) {
        super(context);
        this.context = context;
        this.id = id;
        this.madapter = adapter;

        // Window setup happens here instead of in onCreate, and init ends by calling show().
        init();
    }

    private void init() {

        Window window = getWindow();
        // requestFeature has to come before setContentView, which Android enforces.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_bottom_dialog);
        ButterKnife.bind(this,window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.AnimBottom;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // The attributes are applied before show, so the panel first appears at the bottom with
        // the AnimBottom animation.
        show();

    }

    @OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_clearMsg,R.id.panel_removeBlack,R.id.panel_report})
    public void onClick(View view) {
        // Each entry fades the touched view; homepage and report dismiss at once, while clear and
        // blacklist wait for their confirmation.
        switch (view.getId()) {
            case R.id.panel_homepage:
            	IUtil.touchAlpha(view);
                UrlSchemeProxy.userHome(context).userId(this.id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_addBlack:
            	IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
            	IUtil.touchAlpha(view);
                break;
            case R.id.panel_cancel:
            	IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.panel_clearMsg:
            	IUtil.touchAlpha(view);
                clearMsg();
                break;
            case R.id.panel_report:
            	IUtil.touchAlpha(view);
            	report(this.id.substring(MagappChatCore.user_prefix.length()));
            	dismiss();
            	break;
        }
    }

    private void clearMsg() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？" , new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The conversation is created if it is absent and then emptied, so clearing
                    // works even when none exists yet; the adapter refresh then redraws the
                    // emptied list.
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1).clearAllMessage();
                    madapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                }else {
                    dismiss();
                }
            }
        });
    }

    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单" , new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Unlike the group panel, a failed reply here shows a failure toast and leaves the
                // panel open.
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("http://app.example/mag/user/v1/User/blackAdd");
                    net.param("black_id",id.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                showToast("加入黑名单成功");
                                dismiss();
                            }else {
                                showToast("加入黑名单失败");
                            }
                        }
                    });
                }
            }
        });
    }

    private void report(String id) {
		// The stripped id goes both to the ReportComp constructor and to reportUser; onClick
		// dismisses the panel as soon as this returns.
		new ReportComp(this.getContext(), id).reportUser(id);
	}
    
    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
