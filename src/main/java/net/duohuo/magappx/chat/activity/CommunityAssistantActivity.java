/*
 * Runs the assistant chat over plain requests rather than the chat core. Every load and every send
 * goes through pull, which merges the answer's messages into byId and rebuilds the shared messages
 * list the adapter reads. Sending text, or a picture after upload, posts it as content to
 * API.Chat.assistant, and the answer's messages join the list the same way. The bottom area has
 * three panels that shouldn't overlap: the face layout, the more grid and the keyboard. Each
 * handler hides the others.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * A community assistant's chat (extras id, name): its messages and the user's, older ones on
 * pull-down; the user writes to it with text, faces or a picture. When the assistant has a custom
 * menu, the bottom bar shows it, and a tap on the bar's edge switches between menu and keyboard.
 * The title bar opens the assistant's details.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {

    /**
     * Request code that lets onActivityResult recognize the answer from the picture picker started
     * in the more grid.
     */
    static final int code_pic = 4098;

    @BindView(R.id.chat_main_recyclerView)
    RecyclerView chatMainRecyclerView;
    @BindView(R.id.chat_main_refresh)
    SwipeRefreshLayout chatMainRefresh;
    @BindView(R.id.chat_ll_bottom)
    View chatLLBottomV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.bottom_menu_layout)
    View bottomMenuLayoutV;
    @BindView(R.id.leftkeyboard)
    View leftkeyboardV;
    @BindView(R.id.leftlist)
    View leftlistV;
    @BindView(R.id.customlayout)
    CustomMenuView customlayoutV;
    @BindView(R.id.gv_ll)
    View gvLl;
    @BindView(R.id.menu_gv)
    GridView menuGv;
    @BindView(R.id.chat_face)
    ImageView chatFaceV;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_light_deep)
    int grey_light_deep;
    @BindString(R.string.navigator_bg)
    String navigatorbgStr;

    @Extra
    String id;
    @Extra
    String name;

    /** The messages by id, and in id order as the list shows them. */
    final TreeMap<Integer, JSONObject> byId = new TreeMap<>();
    /**
     * messages is the same list object handed to ChatMsgAdapter, so it is cleared and refilled in
     * place and never replaced.
     */
    final List<JSONObject> messages = new ArrayList<>();

    ChatMsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        getNavigator().setBackgroundColor(Color.parseColor(navigatorbgStr));
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.communityInfo(getActivity()).assistantId(id).go();
            }
        });
        // The adapter gets the signed-in user's id as text, along with the list it reads.
        adapter = new ChatMsgAdapter(messages, Ioc.get(UserPreference.class).getUserId() + "");
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down asks for messages before the smallest id shown: with ids 10 to 19
                // loaded it sends msg_id 10, and with none loaded it sends null.
                pull(API.Chat.oldassistant, messages.isEmpty() ? null : byId.firstKey(), null);
            }
        });
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly one of send and more is shown: any text shows send, and an empty field
                // shows more.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The grid has one entry. onItemClick ignores the position, so any tap there opens the
        // picker.
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"图片"}));
        Net menu = Net.url(API.Chat.customMenu);
        menu.param("id", id);
        menu.showProgress(false);
        menu.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or an empty menu hides the menu switch, which also keeps
                // bottomLayoutClick from switching to the menu later.
                boolean has = result.success() && !result.getList().isEmpty();
                leftlistV.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    customlayoutV.setMenus(result.getList());
                    // Passing chatLLBottomV switches to the menu bar, so an assistant with a menu
                    // opens showing it.
                    bottomLayoutClick(chatLLBottomV);
                }
            }
        });
        // First load: the newest messages with no msg_id, so the list scrolls to the end.
        pull(API.Chat.assistant, null, null);
    }

    /** Loads messages (before msgId when not null); content is a message to the assistant, sent first. */
    void pull(String url, final Object msgId, String content) {
        Net net = Net.url(url);
        net.param("id", id);
        net.param("msg_id", msgId);
        net.param("content", content);
        net.showProgress(false);
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                chatMainRefresh.setRefreshing(false);
                if (!result.success()) {
                    return;
                }
                // Messages are keyed by id, so one returned twice, as when an older page overlaps
                // the shown ones, replaces the earlier copy instead of showing twice.
                for (Object o : result.getList()) {
                    byId.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
                }
                // Rebuilt from the TreeMap, so the list stays in ascending id order whichever page
                // just arrived.
                messages.clear();
                messages.addAll(byId.values());
                adapter.notifyDataSetChanged();
                // Only a load without msg_id scrolls to the newest message at the bottom. Loading
                // older messages leaves the scroll position alone.
                if (msgId == null) {
                    chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                }
            }

            @Override
            public void onError() {
                chatMainRefresh.setRefreshing(false);
            }
        };
        // A message to send is posted, and plain loads use GET.
        if (content == null) {
            net.get(task);
        } else {
            net.post(task);
        }
    }

    /** From the input bar to the menu bar, or back. */
    public void bottomLayoutClick(View view) {
        // The tapped view picks the direction: chatLLBottomV goes to the menu bar, and any other
        // view goes back to the input bar. While the menu switch is hidden, the menu side does
        // nothing.
        boolean toMenu = view == chatLLBottomV;
        if (toMenu && leftlistV.getVisibility() != View.VISIBLE) {
            return;
        }
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        // Either way, the face panel, the more grid and the keyboard close, so none stays over the
        // new bar.
        facelayout.hide();
        gvLl.setVisibility(View.GONE);
        IUtil.hideSoftInput(mailChatEt);
    }

    @OnClick(R.id.chat_bottom_send)
    public void onSendClick() {
        String content = mailChatEt.getText().toString();
        // Text of only whitespace isn't sent, but text that is sent keeps its spaces. Clearing the
        // field then hides send again through the watcher.
        if (!TextUtils.isEmpty(content.trim())) {
            pull(API.Chat.assistant, null, content);
            mailChatEt.setText("");
        }
    }

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        // Opening or closing the grid also shuts the faces and the keyboard, so only one panel is
        // open.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    @OnItemClick(R.id.menu_gv)
    public void onItemClick(int position) {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        // single asks for one picture. The grid closes as the picker opens.
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        startActivityForResult(intent, code_pic);
        gvLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.chat_face)
    public void onFaceClick() {
        // Shows faces with the keyboard hidden, or hides faces when they are already open.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
        } else {
            facelayout.show();
            IUtil.hideSoftInput(mailChatEt);
        }
    }

    /** A picked picture is uploaded and sent as a picture message. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves nothing to upload.
        if (requestCode == code_pic && resultCode == RESULT_OK && data != null) {
            Net net = Net.url(API.Circle.uploadPicNew);
            // The result extra is a JSON array of paths, and only its first entry is uploaded.
            net.param("file", new File(JSONArray.parseArray(data.getStringExtra("result")).getString(0)));
            net.upload(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // The sent content is JSON text like {"type":"pic","url":"…"} holding the
                        // uploaded url, posted through pull like typed text. A failed upload sends
                        // nothing.
                        JSONObject pic = new JSONObject();
                        pic.put("type", "pic");
                        pic.put("url", result.getData().getString("url"));
                        pull(API.Chat.assistant, null, pic.toJSONString());
                    }
                }
            });
        }
    }
}
