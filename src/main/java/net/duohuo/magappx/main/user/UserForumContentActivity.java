/*
 * Shows the user's own forum posts and replies in one list, with two tabs that switch between
 * them. Both paged adapters are built and start loading in onCreate, so a tab click only restyles
 * the tabs, changes the shared header's data and swaps the list's adapter. The header gets "forum"
 * with the post list and null with the reply list. While the screen is started, a "threadPost" bus
 * event reloads the post list; the listener is added in onStart and removed in onStop.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * 个人论坛帖子
 */
@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

	/**
	 * Single header added once in onCreate and shared by both tabs; adapterRefresh changes its
	 * data instead of adding a second header.
	 */
	UserPostHeadDataView userPostDataView;
	@BindView(R.id.nearby_left)
	TextView nearbyTextLeft;
	@BindView(R.id.list_line_left)
	View listLineLeft;
	@BindView(R.id.nearby_right)
	TextView nearbyTextRight;
	@BindView(R.id.list_line_right)
	View listLineRight;
	@BindView(R.id.listview)
	MagListView listview;
	/**
	 * Post list, shown first and the one refreshed by the "threadPost" event.
	 */
	private DataPageAdapter postAdapter;
	/**
	 * Reply list, loaded in onCreate but attached to the list only when the right tab is chosen.
	 */
	private DataPageAdapter replyAdapter;

	@Inject
	EventBus bus;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_contentlist);

		setTitle("论坛帖子");

		userPostDataView = new UserPostHeadDataView(this);
		userPostDataView.setData("forum");
		listview.addHeaderView(userPostDataView.getRootView());
		postAdapter = new DataPageAdapter(this, "http://app.mysite.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
		// Request parameter and caching are set before next(), which starts the first page load
		// with them.
		postAdapter.param("type", 1);
		postAdapter.cache();
		postAdapter.next();
		listview.setAdapter(postAdapter);

		replyAdapter = new DataPageAdapter(this, "http://app.mysite.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
		replyAdapter.param("type", 1);
		replyAdapter.cache();
		// Loading replies up front means the first switch to the right tab can show data without a
		// separate request.
		replyAdapter.next();
	}

	@OnClick(R.id.forum_layout)
	public void liftAdapter() {
		nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
		nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
		listLineLeft.setVisibility(View.VISIBLE);
		listLineRight.setVisibility(View.INVISIBLE);
		adapterRefresh(true);
	}

	@OnClick(R.id.show_layout)
	public void rightAdapter() {
		nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
		nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
		listLineLeft.setVisibility(View.INVISIBLE);
		listLineRight.setVisibility(View.VISIBLE);
		adapterRefresh(false);
	}

	/**
	 * Restores the posts tab's header data when isPost is true; otherwise the header data is
	 * nulled and the reply adapter is attached.
	 */
	public void adapterRefresh(boolean isPost) {
		if (isPost) {
			userPostDataView.setData("forum");
			listview.setAdapter(postAdapter);
		} else {
			userPostDataView.setData(null);
			listview.setAdapter(replyAdapter);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The key is the simple class name, so the unregister call in onStop finds this listener;
		// pairing onStart with onStop avoids stacking duplicate listeners when the screen
		// restarts.
		bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				postAdapter.refresh();
				return super.doInUI(event);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		bus.unregisterListener("threadPost", getClass().getSimpleName());
	}
}
