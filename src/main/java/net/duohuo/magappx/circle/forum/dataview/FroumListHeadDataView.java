/*
 * Renders the header of a circle's thread list from a ThreadCircle and lets the user join or leave
 * that circle. bindView fills in the icon, name, info and description, styles the join button from
 * the joined flag, and shows up to three moderator avatars and up to four fan avatars taken from
 * the first member entry. isAddClick first requires a login, then posts either a join or a leave
 * request. Only on success does it flip the joined flag, fire the "circle_join_change" event and
 * call notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle> {
	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView icon;

	@BindView(R.id.store_name)
	TextView title;
	@BindView(R.id.leav)
	FrescoImageView leav;
	@BindView(R.id.infor)
	TextView inforV;
	@BindView(R.id.is_add)
	TextView isAdd;
	@BindView(R.id.des)
	TextView des;

	@BindView(R.id.moderators_view)
	View moderatorsView;
	@BindView(R.id.active_user)
	View activeUserView;

	@BindView(R.id.moderators_count)
	TextView moderatorsCount;

	@BindViews({R.id.user_head1, R.id.user_head2,
			R.id.user_head3})
	FrescoImageView[] userHead;

	@BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
	FrescoImageView[] head;

	/**
	 * The layout is inflated without a parent and handed to setView; the annotated fields are
	 * filled from it by the matching ViewBinding class.
	 */
	public FroumListHeadDataView(Context context) {
		super(context);
		View header = LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null);
		setView(header);
	}

	@Override
	public void bindView(final ThreadCircle data) {
		// A circle id of 0 hides the join button completely.
		if (data.getId() == 0) {
			isAdd.setVisibility(View.GONE);
		} else {
			isAdd.setVisibility(View.VISIBLE);
		}
		icon.loadView(data.getIcon(), R.color.image_def);
		title.setText(data.getName());
		leav.setVisibility(View.GONE);
		inforV.setText(data.getInfo());
		// The description view is hidden when the text is null or empty, but the text is still
		// assigned in either case.
		des.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);
		des.setText(data.getSimpleDes());
		// The button's label, text color and background reflect the joined flag; isAddClick flips
		// that flag and triggers a re-render through notifyChange.
		if (data.isJoined()) {
			isAdd.setText("已加入");
			isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
			isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
		} else {
			isAdd.setText("加入");
			isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
			isAdd.setBackgroundResource(R.drawable.bg_round_link);
		}

		if (data.getMember().get(0) != null && data.getMember().get(0).getModerators() != null
				&& data.getMember().get(0).getModerators().size() > 0) {
			List<ThreadCircle.Member.Moderators> moderators = data.getMember().get(0).getModerators();
			// The count is capped at 3, the number of userHead slots. For example, with 5
			// moderators the first three avatars are shown while the label below reads "5".
			int count = moderators.size() > 3 ? 3 : moderators.size();
			moderatorsView.setVisibility(View.VISIBLE);
			for (int i = 0; i < count; i++) {
				userHead[i].setVisibility(View.VISIBLE);
				userHead[i].loadView(moderators.get(i).getHead(), R.color.image_def, true);
			}
			// Slots beyond the count are hidden so that avatars from an earlier bind with more
			// moderators do not stay visible.
			for (int i = count; i < userHead.length; i++) {
				userHead[i].setVisibility(View.GONE);
			}
			// A single moderator is shown by name; two or more are shown as a number.
			if (moderators.size() == 1) {
				moderatorsCount.setText(moderators.get(0).getName());
			} else {
				moderatorsCount.setText(moderators.size() + "");
			}
			// With the moderator row visible, the active-user row keeps only 10dp of vertical
			// padding; without it, 10dp is applied on all four sides.
			activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
		} else {
			moderatorsView.setVisibility(View.GONE);
			activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10),
					IUtil.dip2px(context, 10));
		}

		List<ThreadCircle.Member.FansList> fansList = data.getMember().get(0) == null ? null
				: data.getMember().get(0).getFansList();
		if (fansList != null) {

			// The count is capped at 4 fan avatars. For example, 2 fans show head[0] and head[1]
			// and hide head[2] and head[3].
			int count = data.getMember().get(0).getFansList().size() > 4 ? 4
					: data.getMember().get(0).getFansList().size();
			for (int i = 0; i < count; i++) {
				head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar, true);
				head[i].setVisibility(View.VISIBLE);
			}
			for (int i = count; i < head.length; i++) {
				head[i].setVisibility(View.GONE);
			}
		}

		// The listener is replaced on every bind, so it always uses the current data's circle id
		// and fid when it opens the member page.
		activeUserView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UrlSchemeProxy.threadMember(context).circle_id(data.getId()).fid(data.getFid()).go();
			}
		});

	}

	@OnClick(R.id.is_add)
	public void isAddClick() {
		// The context is cast to Activity, so this view must be created with an Activity context.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				Net request ;
				// The endpoint is chosen by the current joined flag: a joined circle gets the
				// cancel request, any other circle gets the attention request.
				if (getData().isJoined()) {
					request = Net.url("http://app.forum.example/mag/circle/v1/show/circleCancleAttention");
				} else {
					request = Net.url("http://app.forum.example/mag/circle/v1/show/circleAttention"); ;
				}
				request.param("circle_id", getData().getId());
				request.post(new Task<Result>() {
					@Override
					public void onResult(final Result result) {
						// A failed request leaves both the flag and the button unchanged. The
						// event lets other listeners know that membership changed.
						if (result.success()) {
							getData().setJoined(!getData().isJoined());
							Ioc.get(EventBus.class).fireEvent("circle_join_change");
							notifyChange();
						}
					}
				});
			}
		});
	}

}
