/*
 * A bottom-anchored action panel for one member of a group chat: it lets the viewer open that
 * member's homepage or remove them from the group, and lets managers mute or unmute them. onCreate
 * builds the window and, for managers only, fetches the group's block list. The reply to that
 * fetch decides whether the mute or the unmute entry shows. Each server-changing action first asks
 * for confirmation through the IDialog service, then sends one request, and on success shows a
 * toast and dismisses. Every request sends userName with its first
 * MagappChatCore.user_prefix.length() characters cut off, so userName must begin with that prefix.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

/**
 * 群聊抽屉
 */
public class BottomGroupPanelDialog extends Dialog {

    /**
     * Member id that carries the chat prefix; substring after the prefix turns prefix + "42" into
     * the server id "42".
     */
    private String userName;
    /**
     * Display name shown in the removal prompt; only the second constructor sets it.
     */
    private String name;
    private Activity context;
    /**
     * Group id sent as "id" when removing the member; only the second constructor sets it, while
     * groupId feeds the block-list and mute requests.
     */
    String group_id;
    private String groupId;
    private String blackName;
    /**
     * Set for each entry of the block list up to the user's own; after the loop it holds that entry, or the last.
     */
    private int blackId;
    /**
     * Given by the caller; gates both the mute row and the block-list fetch in onCreate.
     */
    private boolean isManager;

    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;
    @BindView(R.id.group_add_black)
    RelativeLayout groupAddBlack;

    private ChatMessageAdapter adapter;

    /**
     * Form that takes the message adapter; it sets neither name nor group_id.
     */
    public BottomGroupPanelDialog(Activity context,String userName,String groupId,ChatMessageAdapter adapter,boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.adapter = adapter;
        this.isManager = isManager;
        this.groupId = groupId;
    }

    /**
     * Form that carries the member's display name and the group_id used by removal.
     */
    public BottomGroupPanelDialog(Activity context, String userName,String groupId,String group_id,String name,boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = name;
        this.isManager = isManager;
        this.groupId = groupId;
        this.group_id = group_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The no-title feature has to be requested before setContentView, since Android rejects
        // requestFeature once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_panel);
        // Binding comes after setContentView so that the bound views exist; it fills the @BindView
        // fields and attaches the click handlers.
        ButterKnife.bind(this,window.getDecorView());
        // Zero padding on the decor view lets the panel run edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Full width, content height, pinned to the bottom with the AnimBottom animation; none of
        // this takes effect until setAttributes runs below.
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.AnimBottom;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;

        // The mute row is shown only to group managers, with mute or unmute as the group's block
        // list says; others never reach addBlackList or removeBlack.
        if(isManager){
            groupAddBlack.setVisibility(View.VISIBLE);
            getAllBlackLists();
        }else {
            groupAddBlack.setVisibility(View.GONE);
        }

        window.setAttributes(attributes);

    }

    @OnClick(R.id.remove_group)
    public void removeGroupClick(){
        // Removal asks first and sends only on the positive button; a failed reply leaves the
        // panel open with no message.
        Ioc.get(IDialog.class).showDialog(context,"提示","确认将用户\"" + name + "\"移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if(which == DialogInterface.BUTTON_POSITIVE){
                    Net net = Net.url(API.Chat.removeGroupsUser);
                    net.param("id",group_id);
                    net.param("user_id",userName.substring(MagappChatCore.user_prefix.length()));

                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                                if(result.success()){
                                    showToast("移出群聊成功");
                                    dismiss();
                                }
                            }
                    });
                }
            }
        });
    }

    @OnClick({R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_homepage, R.id.panel_removeBlack})
    public void onClick(View view) {
        // Each entry fades the touched view first; homepage and cancel dismiss at once, while mute
        // and unmute keep the panel open until their confirmed request succeeds.
        switch (view.getId()) {
            case R.id.panel_homepage:
            	IUtil.touchAlpha(view);
                UrlSchemeProxy.userHome(context).userId(userName.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_addBlack:
            	IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
            	IUtil.touchAlpha(view);
                removeBlack();
                break;
            case R.id.panel_cancel:
            	IUtil.touchAlpha(view);
                dismiss();
                break;
        }
    }

    /**
     * Asks the server for the group's block list and picks which mute entry is visible; the reply
     * arrives later, so until then both entries keep their layout visibility.
     */
    private void getAllBlackLists() {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        net.param("groupid",groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request, a missing list or an empty array leaves both entries as they are.
                if (!result.success() || result.getList() == null) {
                    return;
                }
                // The list is written back to JSON text and parsed into beans.
                List<GroupBlackBean> list = JSON.parseArray(result.getList().toString(), GroupBlackBean.class);

                if (list.size() != 0) {
                    // Worked example: for user 9 and entries with ids 5 then 9, the first pass
                    // shows mute, the second shows unmute and stops; with no match, the last pass
                    // leaves mute visible.
                    for (int i = 0; i < list.size(); i++) {
                        blackId = list.get(i).getUser_id();
                        blackName = list.get(i).getName();
                        // Integer.valueOf throws NumberFormatException when the part after the
                        // prefix is not a decimal integer; the Integer is unboxed, so values are
                        // compared.
                        if(blackId == Integer.valueOf(userName.substring(MagappChatCore.user_prefix.length()))){
                            // The user is on the list: the unmute entry shows, and the search ends.
                            panelAddBlack.setVisibility(View.GONE);
                            panelRemoveBlack.setVisibility(View.VISIBLE);
                            break;
                        }else {
                            panelRemoveBlack.setVisibility(View.GONE);
                            panelAddBlack.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void addBlackList() {
        // Mute asks first; a failed reply leaves the panel open without a message.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Dialog.BUTTON_POSITIVE is the DialogInterface constant that Dialog inherits, the
                // same value the other handlers check.
                if(which == Dialog.BUTTON_POSITIVE) {
                    Net net = Net.url("http://app.example/mag/easemob/ChatGroups/addBlocksUser");
                    net.param("groupid",groupId);
                    net.param("user_id",userName.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                showToast("禁言成功");
                                dismiss();
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Mirrors addBlackList but posts to the delete endpoint.
     */
    private void removeBlack() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？" , new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net   = Net.url("http://app.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid",groupId);
                    net.param("user_id",userName.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                showToast("取消禁言成功");
                                // Switching the entries back before dismissing means this instance
                                // shows mute if it is shown again, because onCreate does not
                                // rerun.
                                panelRemoveBlack.setVisibility(View.GONE);
                                panelAddBlack.setVisibility(View.VISIBLE);
                                dismiss();
                            }
                        }
                    });

                }
            }
        });

    }


    /**
     * Toasts use the owning Activity as their context.
     */
    private void showToast(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

}
