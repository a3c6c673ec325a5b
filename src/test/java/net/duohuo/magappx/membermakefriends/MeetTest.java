/*
 * Drives the meet screens with Robolectric against the Store: the rank list with its online strip
 * and likes, the daily like limit, the like lists, the filter, the card stack and a user's meet
 * home. rankList opens the rank screen and waits for the first tab's rows. row and top lay views
 * out at a fixed size so that getChildAt returns real rows. like taps a heart and reports, by the
 * growth of meet_likes, whether the like was kept. Each test signs in first, and setPaid turns a
 * user into a member, which lifts the like limit and shows the members-only photos.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.membermakefriends.MysticalPersonActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.membermakefriends.fragment.MeetRankListFragment;
import net.duohuo.magappx.membermakefriends.model.MeetLikeItem;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.preference.MeetInfoScreenPreference;
import standin.server.StandInServer;
import standin.server.Store;

/** The meet jobs, against the server stand-in: ranks and likes, like lists, the card stack, a meet home, the filter. */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {

	/**
	 * Grants both location permissions before the screen opens. Callers get a screen with three
	 * fragments whose first tab already has rows.
	 */
	static MeetRankListActivity rankList() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
		MeetRankListActivity screen = open(MeetRankListActivity.class, new Intent());
		// rows(screen) stays null until the first fragment has its adapter, so it is checked
		// before getCount.
		waitFor(() -> screen.fragments.size() == 3 && rows(screen) != null && rows(screen).getCount() > 0);
		return screen;
	}

	static DataPageAdapter rows(MeetRankListActivity screen) {
		return ((MeetRankListFragment) screen.fragments.get(0)).getAdapter();
	}

	/** The row on show (laid out, so that its taps work as on the screen). */
	static View row(MeetRankListActivity screen, int position) {
		// Without a layout pass the ListView has no child rows. getChildAt skips the header views,
		// so position 0 is the first data row, provided every row fits in the 8000 px height.
		ListView list = layout((ListView) screen.fragments.get(0).getView().findViewById(R.id.listview));
		return list.getChildAt(list.getHeaderViewsCount() + position);
	}

	static <V extends View> V layout(V view) {
		// Exact measure specs of 1080 by 8000 px, then a layout at that size. The same view is
		// returned so calls can be chained.
		view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 1080, 8000);
		return view;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps the heart of the rank list's row and waits for the server's answer; the row when the like was kept. */
	static View like(MeetRankListActivity screen, int position) throws Exception {
		// Runs main-looper tasks due within the next second, so earlier taps have settled before
		// the baselines are taken.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		int likes = Store.list("meet_likes").size();
		View row = row(screen, position);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog and popup are kept so that a new one can be told apart by identity.
		PopupWindow popup = popup();
		row.findViewById(R.id.iv_love_option).performClick();
		MeetRankListItem item = (MeetRankListItem) rows(screen).getItem(position);
		// The wait ends on whichever answer the screen gives: the item turns liked, a new dialog
		// appears (such as the profile prompt), or a new popup appears (a match or the daily
		// limit).
		waitFor(() -> "1".equals(item.getIsLike()) || ShadowAlertDialog.getLatestAlertDialog() != dialog || popup() != popup);
		// A like counts as kept only when meet_likes grew. A refused like returns null even though
		// a dialog or popup appeared.
		return Store.list("meet_likes").size() > likes ? row : null;
	}

	static int drawable(View image) {
		// The resource id that the drawable was created from, so icons can be compared by
		// resource.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	static PopupWindow popup() {
		// The latest popup shown in the application. It is null when none has been shown.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static List<Object> likeRows(MeetLikeActivity screen, int tab) throws Exception {
		RecyclerView list = (RecyclerView) screen.fragments[tab].getView().findViewById(R.id.list);
		// The RecyclerView's adapter is an LRecyclerViewAdapter wrapping the page adapter, which
		// holds the rows in vaules.
		DataPageRecycleAdapter adapter = (DataPageRecycleAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
		waitFor(() -> !adapter.vaules.isEmpty());
		// Returns the adapter's own list, not a copy, so later changes made by the screen show
		// through it.
		return adapter.vaules;
	}

	@Test
	public void rankListShowsOnlineUsersRanksAndLikesUntilTheyMatch() throws Exception {
		signIn(1, "alice");
		MeetRankListActivity screen = rankList();
		RecyclerView online = (RecyclerView) screen.topBoxV.findViewById(R.id.recyclerview);
		assertEquals(5, online.getAdapter().getItemCount());
		// Tapping the first entry of the online strip opens that user's page, with userId "4".
		layout(online).getChildAt(0).performClick();
		assertEquals("4", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
		assertEquals(R.drawable.meet_navi_btn_matchcenter_f, drawable(screen.getNavigator().getNaviActionV()));
		assertEquals("小林，26", text(row(screen, 0), R.id.tv_nickname_age));
		assertEquals("阿杰，35", text(row(screen, 1), R.id.tv_nickname_age));

		View row = like(screen, 1);
		// A kept like switches the heart to its filled icon, and no popup appears.
		assertEquals(R.drawable.meet_rank_card_btn_like_f, drawable(row.findViewById(R.id.iv_love_option)));
		assertNull(popup());
		like(screen, 0);
		// Liking row 0 brings up a popup. The matched tab checked further down then lists one
		// user.
		assertTrue(popup().isShowing());
		Object shown = rows(screen).getItem(1);
		for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
			// A drag of 600 px down on the sticky layout, from y 0 to y 600 at x 10, makes the
			// list load again.
			screen.stickyNavLayout.onTouchEvent(MotionEvent.obtain(0, 0, touch[0], 10, touch[1], 0));
		}
		// Waits until row 1 is a different object, which means the reload has finished. The
		// reloaded row is still marked as liked.
		waitFor(() -> rows(screen).getItem(1) != shown);
		assertEquals("1", ((MeetRankListItem) rows(screen).getItem(1)).getIsLike());

		screen.getNavigator().getNaviActionV().performClick();
		// Opening the match center switches the navigation icon from its _f state to _n.
		assertEquals(R.drawable.meet_navi_btn_matchcenter_n, drawable(screen.getNavigator().getNaviActionV()));
		assertEquals(MeetLikeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// tabType "2" opens the third tab, index 2, which lists the matches.
		MeetLikeActivity matches = open(MeetLikeActivity.class, new Intent().putExtra("tabType", "2"));
		List<Object> matched = likeRows(matches, 2);
		assertEquals(1, matched.size());
		assertEquals("3", ((MeetLikeItem) matched.get(0)).user_id);
	}

	@Test
	public void likesNeedAPhotoAndNonMembersHaveAFewADay() throws Exception {
		signIn(2, "bob");
		MeetRankListActivity screen = rankList();
		// User 2 has no photo, so the like is refused and the profile prompt is shown.
		assertNull(like(screen, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请先完善资料", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button starts its screen through the main looper, so the looper is run
		// before reading the started intent.
		shadowOf(Looper.getMainLooper()).idle();
		Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MeetEditInfoActivity.class.getName(), edit.getComponent().getClassName());

		signIn(1, "alice");
		screen = rankList();
		for (int i = 0; i < 3; i++) {
			assertNotNull(like(screen, i));
		}
		// A non-member's fourth like of the day is refused: three are kept, then the limit popup
		// appears.
		assertNull(like(screen, 3));
		View tip = popup().getContentView();
		assertEquals("今日喜欢次数已用完", text(tip, R.id.title));
		assertEquals("开启会员", text(tip, R.id.tv_operate));
		tip.findViewById(R.id.tv_operate).performClick();
		// The offer's button finishes the rank screen.
		assertTrue(screen.isFinishing());

		StandInServer.setPaid(1, true);
		screen = rankList();
		// After the user is made a member, the fourth like goes through. The Store keeps the three
		// earlier likes across the reopened screen.
		assertNotNull(like(screen, 3));
	}

	@Test
	public void whoLikesMeShowsTheMysticalPersonAndTheMembershipOffer() throws Exception {
		signIn(1, "alice");
		MeetLikeActivity screen = open(MeetLikeActivity.class, new Intent());
		List<Object> likers = likeRows(screen, 0);
		assertEquals(2, likers.size());
		// Opening the list marks the stored likes as seen.
		assertEquals(Boolean.TRUE, ((JSONObject) Store.list("meet_likes").get(0)).get("seen"));
		RecyclerView list = (RecyclerView) screen.fragments[0].getView().findViewById(R.id.list);
		layout(list);
		// Adapter positions include the LRecyclerViewAdapter header, so position 2 is the second
		// liker, which the remind intent reports as itemPosition "1".
		View mystical = list.findViewHolderForAdapterPosition(2).itemView;
		assertEquals("神秘人", text(mystical, R.id.name));
		mystical.performClick();
		Intent remind = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals("6", remind.getStringExtra("userId"));
		assertEquals("1", remind.getStringExtra("itemPosition"));
		// The remind intent itself is returned as the result. The screen reads itemPosition from
		// it and marks that liker as reminded in the same list object.
		shadowOf(screen).receiveResult(remind, Activity.RESULT_OK, remind);
		assertEquals("1", ((MeetLikeItem) likers.get(1)).is_already_remind);
		list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent buy = shadowOf(screen).getNextStartedActivity();
		assertEquals(BaseWebActivity.class.getName(), buy.getComponent().getClassName());
		// Tapping the picture at adapter position 0 opens the pay-to-see page in a web screen.
		assertEquals("http://meet.forum-site.example/api/pay/v1/payForSee", buy.getStringExtra("url"));
	}

	@Test
	public void theFilterLoadsTheRanksAgainWithIt() throws Exception {
		signIn(1, "alice");
		MeetRankListActivity ranks = rankList();
		assertEquals(5, rows(ranks).getCount());
		Activity filter = open(ScreenActivity.class, new Intent());
		((RadioGroup) filter.findViewById(R.id.sex)).check(R.id.sex_female);
		tap(filter, R.id.navi_action_text);
		assertTrue(filter.isFinishing());
		// Choosing female and confirming reloads the rank tab with the one matching user.
		waitFor(() -> rows(ranks).getCount() == 1);
		assertEquals("晓雨", ((MeetRankListItem) rows(ranks).getItem(0)).getNickname());
		// A fresh preference reads sex "2", so the filter was saved and not only held in memory.
		assertEquals("2", new MeetInfoScreenPreference().getSex());
		Ioc.get(MeetInfoScreenPreference.class).matchType = 2;
		// Changing matchType and firing MEET_FILTER reloads the ranks without the filter screen,
		// bringing back all five users.
		Ioc.get(EventBus.class).fireEvent(API.Event.MEET_FILTER);
		waitFor(() -> rows(ranks).getCount() == 5);
	}

	@Test
	public void cardStackLikesAndPassesTheTopCard() throws Exception {
		signIn(1, "alice");
		IndexRunIntoSbActivity screen = open(IndexRunIntoSbActivity.class, new Intent());
		RecyclerView cards = (RecyclerView) screen.findViewById(R.id.list);
		waitFor(() -> cards.getAdapter().getItemCount() == 5);
		assertEquals("路人，29", text(top(cards), R.id.name_age));
		tap(screen, R.id.btn_like);
		waitFor(() -> popup() != null);
		// A like on a card is stored with opt_type "2", while a pass is stored with opt_type "1".
		assertEquals("2", Store.find("meet_likes", "target_user_id", 6).getString("opt_type"));
		assertEquals("晓雨，24", text(top(cards), R.id.name_age));
		tap(screen, R.id.btn_dislike);
		waitFor(() -> Store.find("meet_likes", "target_user_id", 5) != null);
		assertEquals("1", Store.find("meet_likes", "target_user_id", 5).getString("opt_type"));
		tap(screen, R.id.btn_dislike);
		View xiaolin = top(cards);
		// After two passes the third card is on top, and it shows the super-like mark.
		assertEquals("小林，26", text(xiaolin, R.id.name_age));
		assertEquals(View.VISIBLE, xiaolin.findViewById(R.id.ta_supper_like).getVisibility());
	}

	static View top(RecyclerView cards) {
		layout(cards);
		// The top card is the last child, drawn above the others. The stack is laid out first so
		// the children exist.
		return cards.getChildAt(cards.getChildCount() - 1);
	}

	@Test
	public void meetHomeShowsThePhotosMembersMaySeeAndTheDynamics() throws Exception {
		signIn(2, "bob");
		FriendIndexActivity home = open(FriendIndexActivity.class, new Intent().putExtra("userId", "1"));
		// User 2 views user 1's meet home and waits for the header's name and age.
		waitFor(() -> "Alice，28".equals(text(home.findViewById(R.id.list), R.id.name)));
		assertEquals("2人喜欢", text(home.findViewById(R.id.list), R.id.likenum));
		ListView list = layout((ListView) home.findViewById(R.id.list));
		View second = layout((ViewPager) home.findViewById(R.id.pager)).getChildAt(1);
		// To a non-member the second photo page shows the members-only tip with its buy button.
		assertEquals(View.VISIBLE, second.findViewById(R.id.tip).getVisibility());
		second.findViewById(R.id.buy).performClick();
		assertEquals(BaseWebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertEquals(3, list.getCount());
		list.getChildAt(2).findViewById(R.id.first).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent pics = shadowOf(home).getNextStartedActivity();
		// Tapping the first picture in the third row opens the picture viewer at position 3.
		assertEquals(3, pics.getIntExtra("position", 0));
		ViewGroup page = (ViewGroup) ((ViewGroup) open(FriendDynamicPicActivity.class, pics).findViewById(android.R.id.content)).getChildAt(0);
		// The viewer's pager is the last child of the content view's first child. It has four
		// pages and opens on page 3.
		ViewPager pager = (ViewPager) page.getChildAt(page.getChildCount() - 1);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(3, pager.getCurrentItem());

		StandInServer.setPaid(2, true);
		FriendIndexActivity member = open(FriendIndexActivity.class, new Intent().putExtra("userId", "1"));
		waitFor(() -> "Alice，28".equals(text(member.findViewById(R.id.list), R.id.name)));
		second = layout((ViewPager) member.findViewById(R.id.pager)).getChildAt(1);
		// Once the viewer is a member, the second photo shows without the tip.
		assertEquals(View.GONE, second.findViewById(R.id.tip).getVisibility());
	}
}
