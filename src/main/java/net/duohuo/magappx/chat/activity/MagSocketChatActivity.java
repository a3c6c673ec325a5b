/*
 * Shows one chat conversation from the chat core as plain "name: content" lines and sends text or
 * uploaded media into it. onCreate resolves the conversation from the extras, binds the shared
 * lines list to an ArrayAdapter and loads history. Every path that changes the conversation (load,
 * send, clear) ends in show(), which rebuilds the lines from the conversation's messages. Picture
 * and video picks go through the album activity and an upload, then send() with a small JSON body.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

/**
 * A developer's chat screen over the chat core (extras chatterid, type as for the chat screen):
 * messages as "name: content"; send text, a picture or a video (picked from the album), share the
 * last message, mention with "@", clear the conversation, load again.
 */
public class MagSocketChatActivity extends MagBaseActivity {

    @BindView(R.id.et_input)
    EditText etInputV;
    @BindView(R.id.listview)
    MagChatListView listV;

    @Extra
    String chatterid;
    @Extra
    String type;

    MagappChatConversation conversation;

    /**
     * Backing list that the adapter reads directly; show() refills it in place rather than
     * replacing it, so the adapter keeps pointing at the same list.
     */
    final List<String> lines = new ArrayList<>();

    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mag_socket_chat_activity);
        // A type of "2" maps to conversation type 2; anything else, including a missing extra,
        // maps to 1. The conversation is created when none exists yet for chatterid.
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatterid, "2".equals(type) ? 2 : 1);
        setTitle(conversation.getName());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        listV.setAdapter(adapter);
        // Loads history at start the same way the refresh button does; the list stays empty until
        // that callback runs show().
        onrefreshOk();
    }

    /**
     * Rebuilds every line from the conversation's message list instead of appending, so sent,
     * cleared and loaded messages are shown the same way. For example, a message with from_name
     * "user1" and content "hi" becomes "user1: hi". It then scrolls to the last line.
     */
    void show() {
        lines.clear();
        for (JSONObject msg : conversation.getMessages()) {
            lines.add(msg.getString("from_name") + ": " + msg.getString("content"));
        }
        adapter.notifyDataSetChanged();
        listV.setSelection(lines.size() - 1);
    }

    /**
     * Sends either plain text or a JSON string built in onActivityResult. It redraws in the
     * callback whatever the result, so the list shows the conversation as it then stands.
     */
    void send(String content) {
        conversation.sendMessage(content, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                show();
            }
        });
    }

    @OnClick(R.id.send)
    void sendMessage() {
        // Empty input sends nothing; the field is cleared right after the text is handed on,
        // before the send's callback arrives.
        if (etInputV.getText().length() > 0) {
            send(etInputV.getText().toString());
            etInputV.setText("");
        }
    }

    @OnClick(R.id.video)
    void onVideo() {
        pick(2);
    }

    @OnClick(net.duohuo.core.R.id.image)
    void onImage() {
        pick(1);
    }

    /** Picks a file of the album; the request code (1 a picture, 2 a video) tells how it is sent. */
    void pick(int what) {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        // Limits the album to one file; onActivityResult reads only the first path of the returned
        // array.
        intent.putExtra("single", true);
        startActivityForResult(intent, what);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data sends nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request code 2 marks a video; any other code, including 1, is sent as a picture.
        final String kind = requestCode == 2 ? "video" : "pic";
        Net net = Net.url(API.Circle.uploadPicNew);
        // The album returns its choice as a JSON array string of paths, and the first one is
        // uploaded. Pictures and videos both go to the same upload endpoint.
        net.param("file", new File(JSONArray.parseArray(data.getStringExtra("result")).getString(0)));
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a successful upload the message body is JSON such as
                // {"type":"pic","url":...}, using the url the server returned. A failed upload
                // sends nothing and changes nothing on screen.
                if (result.success()) {
                    JSONObject content = new JSONObject();
                    content.put("type", kind);
                    content.put("url", result.getData().getString("url"));
                    send(content.toJSONString());
                }
            }
        });
    }

    @OnClick(R.id.shareClick)
    void shareClick() {
        // Shares the last shown line as plain text through the system chooser; with no lines there
        // is nothing to share.
        if (!lines.isEmpty()) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, lines.get(lines.size() - 1)), "分享"));
        }
    }

    @OnClick(R.id.clear_all)
    void onNotify() {
        // Clears the conversation, then redraws from whatever it still holds.
        conversation.clearAllMessage();
        show();
    }

    @OnClick(R.id.at_message)
    void onAtMessage() {
        // Appends "@" at the end of the input, wherever the cursor is.
        etInputV.append("@");
    }

    @OnClick(R.id.refreshok)
    void onrefreshOk() {
        // Reloads the conversation's history; show() redraws once it answers.
        conversation.loadHistory(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                show();
            }
        });
    }
}
