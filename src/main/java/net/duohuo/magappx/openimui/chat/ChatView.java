/*
 * Drives one chat screen around a MagappChatCore conversation whose messages the adapter shows.
 * History loads, pulls announced by chat_msg_come, and sends after uploads all end in
 * notifyDataSetChanged. A data observer then copies the item count into shown, which onMessages
 * reads first to tell new messages from old. unread and atMessage feed the two bars and are reset
 * by their taps or when the list empties. groupNumber and isManager arrive asynchronously from
 * loadGroup and are used only by the head-click panel.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.util.DelayPullMsgManager;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * 聊天 with a user or a group: extra chatterid is MagappChatCore.user_prefix + the user's id, or the
 * group's chat id with type "2". Text, faces, voice (held recorder button), pictures (the more
 * grid); older messages on pull-down; new ones as the chat core pulls them, with a bar that counts
 * those that came while the list was scrolled up and one that points at a message naming the user
 * with "@". A group shows its announcement and opens its details from the title bar; a user's chat
 * opens its action sheet. A goods extra (a JSON object with its title) can be sent as a card.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {

	/**
	 * Request codes for the picture picker and the group details screen, told apart in
	 * onActivityResult.
	 */
	static final int code_pic = 4098, code_detail = 4099;

	@BindView(R.id.chat_bottom_voice)
	ImageView chatBottomVoice;
	@BindView(R.id.chat_input_frame)
	MsgEditText chatInputFrame;
	@BindView(R.id.chat_more)
	ImageView chatMore;
	@BindView(R.id.chat_bottom_send)
	TextView chatBottomSend;
	@BindView(R.id.chat_main_recyclerView)
	RecyclerView chatMainRecyclerView;
	@BindView(R.id.chat_face)
	ImageView chatFace;
	@BindView(R.id.chat_btn_recorder)
	AudioRecorderButton chatBtnRecorder;
	@BindView(R.id.chat_bottom_type)
	ImageView chatBottomType;
	@BindView(R.id.menu_gv)
	GridView menuGv;
	@BindView(R.id.gv_ll)
	View gvLl;
	@BindView(R.id.chat_main_refresh)
	SwipeRefreshLayout chatMainRefresh;
	@BindView(R.id.activity_chat)
	LinearLayout activityChat;
	@BindView(R.id.chat_ll_bottom)
	LinearLayout chatLlBottom;
	@BindView(R.id.root_layout)
	LinearLayout rootLayout;
	@BindView(R.id.facelayout)
	FaceLayout facelayout;
	@BindView(R.id.group_announcement_close)
	ImageView groupAnnouncementClose;
	@BindView(R.id.group_announcement_content)
	TextView groupAnnouncementContent;
	@BindView(R.id.group_announcement_layout)
	LinearLayout groupAnnouncementLayout;
	@BindView(R.id.chat_message_tv)
	TextView chatMessageTv;
	@BindView(R.id.chat_message)
	LinearLayout chatMessage;
	@BindView(R.id.navi_action_second)
	View titleMore;
	@BindView(R.id.at_msg)
	View atMsgView;
	@BindView(R.id.at_user)
	TextView atUser;
	@BindView(R.id.send_goods_layout)
	View sendGoodsLayut;
	@BindView(R.id.send_goods)
	View sendGoodsV;

	@Extra
	String chatterid;
	@Extra
	String type;
	@Extra
	String goods;

	MagappChatConversation conversation;

	ChatMessageAdapter adapter;

	LinearLayoutManager layoutManager;

	/** The group's number and whether the user manages it, from the group's info. */
	String groupNumber;
	boolean isManager;

	/**
	 * Messages that arrived while the list was scrolled away from its end, shown on the
	 * chat_message bar. It resets when the bar is tapped or the list empties.
	 */
	int unread;

	/** How many messages the list showed when the adapter was last told of a change. */
	int shown;

	/**
	 * The latest incoming message whose content contains @ plus the user's name; tapping the at
	 * bar scrolls to it.
	 */
	JSONObject atMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		// type is compared as a string, so any value other than "2", none included, opens a
		// one-to-one chat of kind 1.
		final boolean group = "2".equals(type);
		conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(chatterid, group ? 2 : 1);
		setTitle(conversation.getName());
		// The adapter gets the conversation's message list. Later code only notifies it, and
		// onMessages indexes getMessages() by adapter position.
		adapter = new ChatMessageAdapter(conversation.getMessages(), Ioc.get(UserPreference.class).getUserId() + "");
		layoutManager = new LinearLayoutManager(this);
		chatMainRecyclerView.setLayoutManager(layoutManager);
		chatMainRecyclerView.setAdapter(adapter);
		// Seeds shown so that the first onMessages knows where new messages begin.
		shown = adapter.getItemCount();
		// Whatever changes the list (new, sent, older or cleared messages) sets what it shows; a clear hides the bars.
		adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				shown = adapter.getItemCount();
				if (shown == 0) {
					unread = 0;
					chatMessage.setVisibility(View.GONE);
					atMsgView.setVisibility(View.GONE);
				}
			}
		});
		chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-down loads older messages without jumping to the end.
				loadHistory(false);
			}
		});
		facelayout.bindContentView(chatInputFrame);
		chatInputFrame.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Send shows only while the box has text and more only while it is empty, so
				// exactly one of them is visible.
				chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
				chatMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
			@Override
			public void onFinish(final int seconds, String filePath) {
				// The url is added after upload. For example, 3 seconds gives
				// {"type":"voice","time":3} first.
				upload(API.Circle.uploadVoice, filePath, "{\"type\":\"voice\",\"time\":" + seconds + "}");
			}
		});
		// The grid has one entry, so any item click opens the picture picker.
		menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"图片"}));
		sendGoodsLayut.setVisibility(TextUtils.isEmpty(goods) ? View.GONE : View.VISIBLE);
		titleMore.setVisibility(View.VISIBLE);
		titleMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (group) {
					UrlSchemeProxy.Groupchatdetail detail = UrlSchemeProxy.groupchatdetail(getActivity());
					detail.data("chatterid", chatterid);
					// Opened for a result so that a changed announcement comes back through
					// onActivityResult.
					detail.goForResult(code_detail);
				} else {
					new ChatBottomDialog(getActivity(), chatterid, adapter);
				}
			}
		});
		if (group) {
			loadGroup();
		}
		// Pending chat_msg_come events are cleared before this screen registers under its class
		// name, which is the same key onDestroy unregisters.
		Ioc.get(EventBus.class).clearEvents(API.Event.chat_msg_come);
		Ioc.get(EventBus.class).registerListener(API.Event.chat_msg_come, getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				onMessages();
				return false;
			}
		});
		// An empty conversation loads history and then jumps to the newest message. One that
		// already has messages just scrolls to its last.
		if (conversation.getMessages().isEmpty()) {
			loadHistory(true);
		} else {
			chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
		}
		// Group chats pull by their chat id; one-to-one chats by DelayPullMsgManager.p2p.
		MagappChatCore.getInstance().pull(group ? chatterid : DelayPullMsgManager.p2p);
	}

	/** The announcement, the group's number and whether the user manages the group; a tap on a member's head opens the member panel. */
	void loadGroup() {
		Net net = Net.url(API.Chat.groupDetail);
		net.param("groupid", chatterid);
		net.showProgress(false);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On failure the announcement, number, manager flag and head listener all stay
				// unset.
				if (!result.success()) {
					return;
				}
				JSONObject data = result.getData();
				groupNumber = data.getString("group_id");
				// A master counts as a manager for the member panel.
				isManager = data.getBooleanValue("is_master") || data.getBooleanValue("is_manager");
				setTitle(data.getString("name"));
				showAnnouncement(data.getString("announcement"));
				// Set only after group info loads, since the panel needs groupNumber and
				// isManager.
				adapter.setOnHeadClickListener(new ChatMsgAdapter.OnHeadClickListener() {
					@Override
					public void onHeadClick(JSONObject msg) {
						new BottomGroupPanelDialog(getActivity(), msg.getString("from"), chatterid, groupNumber, msg.getString("from_name"), isManager).show();
					}
				});
			}
		});
	}

	void showAnnouncement(String announcement) {
		// A null or empty announcement hides the bar.
		groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(announcement) ? View.GONE : View.VISIBLE);
		groupAnnouncementContent.setText(announcement);
	}

	/** Loads older messages; toEnd: then shows the newest. */
	void loadHistory(final boolean toEnd) {
		conversation.loadHistory(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Refreshing stops on both success and error, so the spinner never stays on.
				chatMainRefresh.setRefreshing(false);
				adapter.notifyDataSetChanged();
				setTitle(conversation.getName());
				if (toEnd) {
					chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
				}
			}

			@Override
			public void onError() {
				chatMainRefresh.setRefreshing(false);
			}
		});
	}

	/** New messages came: the list follows them when it shows the end, else the bar counts them. */
	void onMessages() {
		// before must be read ahead of notifyDataSetChanged, whose observer overwrites shown.
		// Example: with 10 shown, the last visible position 9 and 3 new messages, atEnd is true
		// and the list scrolls to 12. With the last visible position at 5, the list stays put and
		// unread grows by 3.
		int before = shown;
		boolean atEnd = layoutManager.findLastVisibleItemPosition() >= before - 1;
		adapter.notifyDataSetChanged();
		String me = "@" + Ioc.get(UserPreference.class).getName();
		for (int i = before; i < adapter.getItemCount(); i++) {
			JSONObject msg = conversation.getMessages().get(i);
			// String.valueOf turns a null content into "null" so contains never fails. A later
			// match in the same batch replaces an earlier one.
			if (String.valueOf(msg.getString("content")).contains(me)) {
				atMessage = msg;
				atUser.setText(msg.getString("from_name") + "@了你");
				atMsgView.setVisibility(View.VISIBLE);
			}
		}
		if (atEnd) {
			chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
		} else if (adapter.getItemCount() > before) {
			unread += adapter.getItemCount() - before;
			chatMessageTv.setText(unread + "条新消息");
			chatMessage.setVisibility(View.VISIBLE);
		}
	}

	void send(String content) {
		conversation.sendMessage(content, new Task<Result>() {
			@Override
			public void onResult(Result result) {
				adapter.notifyDataSetChanged();
				// Scrolls only once the send reports a result, so the sent message is in the list.
				chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
			}
		});
	}

	/** Uploads the file and sends the message of the JSON object typed, with the file's url. */
	void upload(String url, String path, final String typed) {
		Net net = Net.url(url);
		net.param("file", new File(path));
		net.upload(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On failure nothing is sent.
				if (result.success()) {
					// typed is parsed anew for each upload, e.g. {"type":"pic"} becomes
					// {"type":"pic","url":…} with the server's url.
					JSONObject content = JSON.parseObject(typed);
					content.put("url", result.getData().getString("url"));
					send(content.toJSONString());
				}
			}
		});
	}

	@OnClick({R.id.chat_bottom_voice, R.id.chat_more, R.id.chat_bottom_send, R.id.chat_face, R.id.chat_bottom_type})
	public void onClick(View view) {
		boolean voice = view.getId() == R.id.chat_bottom_voice;
		// Voice and keyboard toggles swap the recorder with the text box. Each press also closes
		// the faces, the grid and the soft keyboard.
		if (voice || view.getId() == R.id.chat_bottom_type) {
			chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
			chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
			chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
			chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
			facelayout.hide();
			gvLl.setVisibility(View.GONE);
			IUtil.hideSoftInput(chatInputFrame);
		} else if (view.getId() == R.id.chat_face) {
			// Toggles the face panel, hiding the keyboard only when the panel opens.
			boolean show = facelayout.getVisibility() != View.VISIBLE;
			if (show) {
				facelayout.show();
				IUtil.hideSoftInput(chatInputFrame);
			} else {
				facelayout.hide();
			}
			gvLl.setVisibility(View.GONE);
		} else if (view.getId() == R.id.chat_more) {
			gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			facelayout.hide();
			IUtil.hideSoftInput(chatInputFrame);
		} else if (!TextUtils.isEmpty(chatInputFrame.getText().toString().trim())) {
			send(chatInputFrame.getText().toString());
			chatInputFrame.setText("");
		}
	}

	@OnItemClick(R.id.menu_gv)
	public void onItemClick(int position) {
		Intent intent = new Intent(this, PicPickAlbumActivity.class);
		intent.putExtra("single", true);
		intent.putExtra("iscamera", 1);
		startActivityForResult(intent, code_pic);
		gvLl.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without data are ignored for both request codes.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == code_pic) {
			// The picker returns a JSON array of paths; only the first is uploaded.
			upload(API.Circle.uploadPicNew, JSONArray.parseArray(data.getStringExtra("result")).getString(0), "{\"type\":\"pic\"}");
		} else if (requestCode == code_detail) {
			showAnnouncement(data.getStringExtra("announcement"));
		}
	}

	@OnClick(R.id.group_announcement_close)
	public void onCloseClick() {
		groupAnnouncementLayout.setVisibility(View.GONE);
	}

	@OnClick(R.id.group_announcement_layout)
	public void onLayoutClick() {
		UrlSchemeProxy.groupAnnouncement(this).group_id(chatterid).go();
	}

	@OnClick(R.id.chat_message)
	public void unReadMsgClick(View view) {
		unread = 0;
		chatMessage.setVisibility(View.GONE);
		chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
	}

	@OnClick(R.id.at_msg)
	public void atMsgClick() {
		atMsgView.setVisibility(View.GONE);
		// indexOf gives -1 when the message is not in the list, and max turns that into the top.
		chatMainRecyclerView.scrollToPosition(Math.max(0, conversation.getMessages().indexOf(atMessage)));
	}

	@OnClick(R.id.send_goods)
	public void sendGoods(View view) {
		// goods must parse to a JSON object; its type is set to goods whatever it held.
		JSONObject card = JSON.parseObject(goods);
		card.put("type", "goods");
		send(card.toJSONString());
		sendGoodsLayut.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters under the same class-name key used in onCreate.
		Ioc.get(EventBus.class).unregisterListener(API.Event.chat_msg_come, getClass().getName());
	}
}
