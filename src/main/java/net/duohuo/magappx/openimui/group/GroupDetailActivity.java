/*
 * Shows details for one group chat. The group id comes from the launching intent and is used to
 * wire the mute and pin toggles to the local conversation record. A cached info request then fills
 * in the announcement, member count, the leave/dissolve label and the pending-application badge;
 * it also stores the server-side group id, the audit setting and the QR code URL that later clicks
 * rely on. Two ids coexist: group_id from the intent, and maggroupId from the server, which is
 * null until the request succeeds. An event-bus listener hands a newly sent announcement back to
 * the caller as this screen's result and closes it; onDestroy removes that listener.
 */
package net.duohuo.magappx.openimui.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {

	@BindView(R.id.group_members)
	TextView groupMembers;
	@BindView(R.id.add_group_number)
	TextView addGroupNumber;
	@BindView(R.id.group_manage)
	LinearLayout groupManageView;
	@BindView(R.id.apply_text)
	TextView applyText;
	@BindView(R.id.dissolution_group)
	TextView dissolutionGroup;
	@BindView(R.id.group_notify_tb)
	ToggleButton groupNotifyTb;
	@BindView(R.id.group_announcement)
	TextView groupAnnouncement;
	@BindView(R.id.group_announcement_layout)
	LinearLayout groupAnnouncementLayout;
	@BindView(R.id.group_member_layout)
	RelativeLayout groupMemberLayout;

	/**
	 * group_id is the chat id passed in as the "chatterid" extra. Requests for info, mute,
	 * announcement and QR code use it.
	 */
	String group_id;
	boolean is_master;
	boolean isManager;
	private EventBus bus;
	/**
	 * maggroupId is filled only by a successful info request. Handlers that need it return early
	 * while it is empty.
	 */
	String maggroupId;
	String need_audit;
	String qrcodeUrl;
	AppPreference appPreference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_detail);

		appPreference = Ioc.get(AppPreference.class);

		// Any exception while reading the intent or creating the conversation shows a toast and
		// finishes the screen.
		try {
			initView();
		} catch (Exception e) {
			e.printStackTrace();
			showToast("参数有误");
			finish();
		}

		initData();

		bus = Ioc.get(EventBus.class);
		bus.clearEvents("announcementSend");
		// The listener is registered under the class name; onDestroy unregisters it with the same
		// event name and key.
		bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event event) {
				Intent intent = getIntent();
				// The first event parameter is returned as the "announcement" extra on the
				// original intent, with RESULT_OK, before the screen closes.
				intent.putExtra("announcement", event.getParams()[0].toString());
				setResult(RESULT_OK, intent);
				finish();
				return false;
			}
		});
	}

	@BindView(R.id.group_top_chat)
	ToggleButton topChat;
	boolean isTopChat = false;

	private void initData() {

		// The request is cached and posted without a progress dialog. Nothing is updated unless
		// result.success() is true, so on failure the views keep their layout defaults.
		Net net = Net.url("http://app.customer.example/mag/easemob/ChatGroups/getChatGroupInfo");
		net.param("groupid", group_id);
		net.cache();
		net.showProgress(false);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject data = result.getData();
					is_master = data.getBoolean("is_master");
					isManager = data.getBoolean("is_manager");// 管理员
					// 公告
					if (TextUtils.isEmpty(data.getString("announcement"))) {
						groupAnnouncement.setText("暂无公告");
					} else {
						groupAnnouncement.setText(data.getString("announcement"));
					}
					// 成员
					groupMembers.setText(data.getString("members_number"));
					// 群组Id
					maggroupId = data.getString("group_id");
					// 需要审核
					need_audit = data.getString("need_audit");
					// 群组二维码 url
					qrcodeUrl = data.getString("qrcode_url");
					// 解散群聊
					dissolutionGroup.setText(is_master ? "解散该群" : "退出群聊");
					// The manage entry is shown only to the owner. Owners and managers see the
					// application row with its count; everyone else has that row hidden.
					groupManageView.setVisibility(is_master ? View.VISIBLE : View.GONE);
					if (is_master || isManager) {// 群主或者管理员
						applyText.setText("入群申请");
						// The badge shows only for a positive count. For example, apply_count 3
						// shows "3", while 0 hides it.
						if (data.getInteger("apply_count") <= 0) {
							addGroupNumber.setVisibility(View.GONE);
						} else {
							addGroupNumber.setVisibility(View.VISIBLE);
						}
						addGroupNumber.setText("" + data.getInteger("apply_count"));// 数量
					} else {
						findViewById(R.id.group_dispose).setVisibility(View.GONE);
					}
				}
			}
		});
	}

	@OnClick(R.id.group_member_layout)
	void onclick() {
		Intent intent = new Intent();
		intent.setClass(this, GroupListInfoActivity.class);
		intent.putExtra("groupId", group_id);
		// Both ids are passed on, since the member list receives group_id as "groupId" and
		// maggroupId as "id", along with both role flags.
		intent.putExtra("isManager", isManager);
		intent.putExtra("is_master", is_master);
		intent.putExtra("id", maggroupId);
		startActivity(intent);
	}

	@OnClick(R.id.group_announcement_layout)
	void click() {
		UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
	}

	/**
	 * 群二维码
	 */
	@OnClick(R.id.group_qr_code_layout)
	public void groupQRcodeClick() {
		UrlSchemeProxy.groupQRcode(getActivity()).groupid(group_id).qrcode_url(qrcodeUrl).go();
	}

	/**
	 * 入群申请
	 */
	@OnClick(R.id.group_dispose)
	public void groupRisposeClick() {

		// The badge is hidden at once on tap, before the id and role checks, so it disappears even
		// when nothing opens.
		addGroupNumber.setVisibility(View.GONE);

		if (TextUtils.isEmpty(maggroupId)) {
			return;
		}

		if (is_master || isManager) {
			Intent intent = new Intent(this, JoinGroupApplysActivity.class);
			intent.putExtra("groupId", maggroupId);
			startActivity(intent);
		}
	}

	/**
	 * 群组投诉
	 */
	@OnClick(R.id.group_report)
	public void groupReportClick() {

		// The report form posts this JSON with the server group id as the reported target and a
		// type of 10.
		JSONObject object = new JSONObject();
		object.put("type_value", "{\"id\":10}");
		object.put("toUserId", maggroupId);
		object.put("type", 10);

		UrlSchemeProxy.simple_edit(this).contentKey("des").title("群聊举报")
				.url("http://app.customer.example/mag/user/v1/User/userReport")
				.commonJsonStr(object.toString()).go();
	}

	/**
	 * 群组管理
	 */
	@OnClick(R.id.group_manage)
	public void groupManageClick() {

		if (TextUtils.isEmpty(maggroupId)) {
			return;
		}
		Intent intent = new Intent(this, GroupManageAcitivity.class);
		intent.putExtra("groupId", maggroupId);
		intent.putExtra("need_audit", need_audit);
		intent.putExtra("longGroupId", group_id);
		startActivity(intent);
	}

	/**
	 * 解散群聊
	 */
	@OnClick(R.id.dissolution_group)
	public void dissolutionGroupClick() {

		// The owner dissolves the group and other members leave it. Either path calls its endpoint
		// only after the positive dialog button, and on success fires "dissolveGroup" and
		// finishes; on failure it only shows a toast.
		if (is_master) {
			Ioc.get(IDialog.class).showDialog(GroupDetailActivity.this, "提示", "确定解散该群？", new DialogCallBack() {
				public void onClick(int which) {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						Net _net = Net.url(API.Chat.dismissGroups);
						_net.param("id", maggroupId);
						_net.get(new Task<Result>() {

							@Override
							public void onResult(Result result) {

								if (result.success()) {
									showToast("解散成功");
									Ioc.get(EventBus.class).fireEvent("dissolveGroup");
									finish();
								} else {
									showToast("解散失败");
								}
							}
						});
					}

				}
			});
		} else {
			Ioc.get(IDialog.class).showDialog(GroupDetailActivity.this, "提示", "确定退出该群？", new DialogCallBack() {
				public void onClick(int which) {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						Net _net = Net.url(API.Chat.quitGroups);
						_net.param("id", maggroupId);
						_net.get(new Task<Result>() {

							@Override
							public void onResult(Result result) {

								if (result.success()) {
									showToast("退出成功");
									Ioc.get(EventBus.class).fireEvent("dissolveGroup");
									finish();
								} else {
									showToast("退出失败");
								}
							}
						});
					}

				}
			});
		}
	}

	private void initView() {
		group_id = getIntent().getStringExtra("chatterid");
		getNavigator().setTitle("群聊详情");
		
		// 2: group conversation
		final MagappChatConversation conversation = MagappChatCore.getInstance()
				.getConversationService().createConversatinIfNotExist(group_id, 2);
		// The checked state is set before the listener is attached, so opening the screen does not
		// send a mute request.
		groupNotifyTb.setChecked(conversation.isNotice());
		groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, final boolean b) {
				Net net = Net.url(API.Chat.noDisturbGroup);
				net.param("user_id", Ioc.get(UserPreference.class).userId);
				net.param("group_id", group_id);
				// open is sent as 1 when switched on and -1 when off. The local conversation's
				// notice flag is changed only after the server reports success.
				net.param("open", b ? 1 : -1);
				net.get(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							if(b)	MagappChatCore.getInstance().getConversationService().setNotice(conversation);
							else	MagappChatCore.getInstance().getConversationService().clearNotice(conversation);
						}
					}
				});
			}
		});

		// This listener acts locally, with no network call, adding or removing the conversation
		// from the pinned set.
		topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean b) {
				if(b)	MagappChatCore.getInstance().getConversationService().addTop(conversation);
				else	MagappChatCore.getInstance().getConversationService().removeTop(conversation);
			}
		});
		// Because the listener is already attached, this setChecked invokes it whenever the stored
		// pin state differs from the toggle's initial state.
		topChat.setChecked(conversation.isTop());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is removed so the bus stops calling back into a destroyed activity.
		bus.unregisterListener("announcementSend", getClass().getName());
	}
}
