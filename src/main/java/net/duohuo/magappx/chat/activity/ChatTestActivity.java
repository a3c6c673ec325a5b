/*
 * Each button drives the chat core directly. The token field sets Net.token and pulls at once, and
 * logout clears the token and deletes all conversations. The send and open buttons build a
 * conversation id from the typed user id.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.util.DelayPullMsgManager;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A developer's screen for the chat: sign the chat in with a user's token (the chat host knows its
 * caller by it) and out, send a test message to a user, open a chat with a user or a group, delete
 * all conversations, open the conversation list, pull again.
 */
public class ChatTestActivity extends MagBaseActivity {

    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_test_activity);
        setTitle("聊天测试");
    }

    @OnClick(R.id.login)
    void onLogin() {
        // The user id field is only echoed in the toast. Only the token is used for requests.
        Net.token = tokenV.getText().toString();
        showToast("已登录 " + useridV.getText());
        onReconnect();
    }

    @OnClick(R.id.loginout)
    void onLogout() {
        // Clearing the token and then the conversations keeps the next user from seeing this
        // user's chats held in memory.
        Net.token = null;
        OnDeleteAllConversation();
    }

    @OnClick(R.id.send)
    void onSend() {
        // User chats are keyed with user_prefix before the typed id, matching the key onExtablish
        // opens. Typing 42 sends to user_prefix + "42" as a type-1 conversation.
        MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(MagappChatCore.user_prefix + touseridV.getText(), 1)
                .sendMessage("测试消息", new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.success() ? "发送成功" : result.msg());
                    }
                });
    }

    @OnClick(R.id.extablish)
    void onExtablish() {
        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this).type(1);
        chat.data("chatterid", MagappChatCore.user_prefix + touseridV.getText());
        chat.go();
    }

    @OnClick(R.id.extablish_group)
    void extablishGroup() {
        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this).type(2);
        // Group ids are used as typed, with no prefix, for a type-2 chat.
        chat.data("chatterid", touseridV.getText());
        chat.go();
    }

    @OnClick(R.id.delete_all_conversation)
    void OnDeleteAllConversation() {
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    void toConversationList() {
        // Goes through UrlScheme, so the message screen must be registered with UrlSchemeProxy
        // under the host message.
        UrlScheme.toUrl(this, getString(R.string.app_code) + "://message");
    }

    @OnClick(R.id.reconnect)
    void onReconnect() {
        // Also called after login, so messages for the new token arrive without pressing the
        // button.
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
    }
}
