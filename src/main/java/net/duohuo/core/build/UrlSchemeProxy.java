/*
 * Resolves short string keys to Android screen classes and builds launch intents for them. A
 * static initializer fills two lookup tables: one maps keys to activity classes and the other maps
 * keys to fragment classes. urlToActivity and urlToFragment read those tables by exact key and
 * return null for any key that was never registered. Alongside the tables, static factories named
 * after the activity keys return small nested builders. Each builder holds the caller's Context
 * and an explicit Intent aimed at the activity registered under the matching key. Callers chain
 * named setters, each of which stores one String extra and skips null, then call go or goForResult
 * to start the screen.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupListActivity;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

public class UrlSchemeProxy {

	/**
	 * Activity table read by urlToActivity. Keys are exact, case-sensitive strings, and values are
	 * raw Class objects, so nothing at compile time checks that an entry really is an Activity
	 * subclass. Only the static block below writes entries, and nothing in this class removes or
	 * replaces them afterwards.
	 */
	static Map<String,Class> urls=new HashMap<>();
	/**
	 * Fragment table read by urlToFragment. It is kept separate from urls so one key can name both
	 * an activity and a fragment. For example, "showList" yields ShowListActivity from urls and
	 * ShowFragment from fragments; which one a caller gets depends only on the lookup it calls.
	 */
	static Map<String,Class> fragments=new HashMap<>();
	static {
		// The static initializer runs once, when the class is first loaded and before any factory
		// or lookup here can run, so both tables are complete when first read. HashMap.put
		// replaces the value of an equal key, so a key registered twice in the same table would
		// keep only its later class.
		urls.put("assistant", CommunityAssistantActivity.class);
		urls.put("onSiteLetter", OnSiteLetterActivity.class);
		urls.put("columnHome", ColumnInfoActivity.class);
		urls.put("registerPhone", RegisterPhoneActivity.class);
		urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
		urls.put("userInfo", UserInfoActivity.class);
		urls.put("comment", CommentActivity.class);
		urls.put("groupCateIndex", ClassifyAdditionActivity.class);
		urls.put("allCoupon", AllCouponActivity.class);
		urls.put("columnPurchased", PurchasedColumnActivity.class);
		urls.put("visitorlist", ResentVisitActivity.class);
		urls.put("systemNotify", SystemNotifyActivity.class);
		urls.put("toollist", ToolsActivity.class);
		urls.put("videoContent", VideoDetailActivity.class);
		urls.put("videoPlayer", VideoPlayActivity.class);
		urls.put("nearby", NearByActivity.class);
		urls.put("threadSort", ThreadSortActivity.class);
		urls.put("contactsList", ContactsListActivity.class);
		urls.put("showInfodetail", ShowInfoActivity.class);
		urls.put("userAuthentication", UserAuthenticationActivity.class);
		urls.put("datingIndex", MakeFriendsActivity.class);
		urls.put("topicContentList", ShowTopicContentListActivity.class);
		urls.put("lookPicture", LookPictureActivity.class);
		urls.put("rollingNotice", RollingNoticeActivity.class);
		// The simple name GroupListActivity is bound by import to the openimui.group class. The
		// chat group-list screen with the same simple name is registered under "groupChatlist"
		// further down, using its fully qualified name.
		urls.put("grouplistActivity", GroupListActivity.class);
		urls.put("addAccountLogin", AddAccountLoginActivity.class);
		urls.put("groupQRcode", GroupQRcodeActivity.class);
		urls.put("mysticalPerson", MysticalPersonActivity.class);
		urls.put("userSharePost", UserReplyActivity.class);
		urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
		urls.put("clockInTask", ClockInTaskActivity.class);
		urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
		urls.put("filter_activity", FilterActivity.class);
		urls.put("activitylist", AllFindActivity.class);
		// "topiclist" resolves to ShowAllTopicActivity, while "showAllTopics" further down
		// resolves to the differently named ShowAllTopicsActivity. The two keys lead to separate
		// classes even though their builders offer the same four setters.
		urls.put("topiclist", ShowAllTopicActivity.class);
		urls.put("meetRank", MeetRankListActivity.class);
		urls.put("usersearch", SearchPeopleActivity.class);
		urls.put("topicrecommendlist", RecommendTopicListActivity.class);
		urls.put("shareCard", ShareCardActivity.class);
		urls.put("tagedit", UserLabelActivity.class);
		urls.put("rankList", RankListActivtiy.class);
		urls.put("showMember", ShowMemberActivity.class);
		// "phoneToBind" starts ChangePhoneActivity, while "phoneBind" below starts
		// PhoneBindActivity. These keys differ by two letters but reach unrelated classes, so a
		// typo in a key changes the target instead of failing.
		urls.put("phoneToBind", ChangePhoneActivity.class);
		urls.put("groupMember", GroupMemberActivity.class);
		urls.put("simple_edit", SimpleEditActivity.class);
		urls.put("letterChat", LetterChatActivity.class);
		urls.put("pic_pick_album", PicPickAlbumActivity.class);
		urls.put("showList", ShowListActivity.class);
		urls.put("sellerService", MerchantHomeActivity.class);
		urls.put("meetLike", MeetLikeActivity.class);
		// "businessCircle" maps to BusinessListActivity, while "business_circle" a few lines down
		// maps to BusinessCircleActivity. Because matching is exact, the camel-case and underscore
		// spellings select different screens.
		urls.put("businessCircle", BusinessListActivity.class);
		urls.put("setting", SettingActivity.class);
		urls.put("ticketlist", TicketlistAcitivity.class);
		urls.put("columnShare", ColumnShareActivity.class);
		urls.put("showAllCircle", ShowAllCircleActivity.class);
		urls.put("showPost", ShowPostActivity.class);
		// This entry is written fully qualified because the nested builder class StoreActivity
		// declared below shadows the simple name throughout UrlSchemeProxy. A bare
		// StoreActivity.class here would store the builder type, not the business activity.
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("videoRecord", VideoRecordActivity.class);
		urls.put("cardlist", CardlistActivity.class);
		urls.put("animateList", AnimateListActivity.class);
		urls.put("punchCardList", ClockinActivity.class);
		urls.put("threadInfo", ThreadInfoActivity.class);
		urls.put("seniorShortVideo", ShotVideoActivity.class);
		urls.put("business_circle", BusinessCircleActivity.class);
		urls.put("privacySetting", PrivacySettingActivity.class);
		urls.put("login", LoginActivity.class);
		urls.put("phoneBind", PhoneBindActivity.class);
		urls.put("friendTimeline", FriendDynamicActivity.class);
		urls.put("topiclistnew", TopicListNewActivity.class);
		urls.put("longcontentPost", LongContentPostAcitivity.class);
		urls.put("meetHome", FriendIndexActivity.class);
		urls.put("photoActivity", PhotoShopActivity.class);
		urls.put("finduserlist", LabelSearchUserActivity.class);
		urls.put("businessInfo", BusinessInfoActivity.class);
		urls.put("videoAlbum", VideoAlbumListActivity.class);
		urls.put("groupchatindex", GroupChatHomePageActivity.class);
		urls.put("serviceChat", ServiceChatActivity.class);
		urls.put("image_zoom", ImageZoomActivity.class);
		urls.put("communityInfo", CommunityInfoActivity.class);
		urls.put("finisList", FinishListActivity.class);
		urls.put("chatApply", ChatApplyActivity.class);
		urls.put("search", IndexSearchActivity.class);
		urls.put("infoNotification", InfoNotificationActivity.class);
		urls.put("accountManage", AccountManageActivity.class);
		urls.put("userBussinessHome", BusinessHomepageActivity.class);
		urls.put("columnVideoView", VideoCourseDetailActivity.class);
		urls.put("wxBind", WxBindActivity.class);
		urls.put("columnAudioView", VoiceCourseDetailActivity.class);
		// "groupDetail" uses the imported chat.activity.group GroupDetailActivity. A second class
		// with the same simple name, from openimui.group, is registered under "groupchatdetail"
		// and spelled out in full there.
		urls.put("groupDetail", GroupDetailActivity.class);
		urls.put("sendApply", SendApplyActivity.class);
		urls.put("change_pwd", ChangePasswordActivity.class);
		urls.put("mainIndex", IndexTabActivity.class);
		urls.put("videoAlbumList", AllVideoAlbumActivity.class);
		// The fully qualified name selects the chat.activity.group list activity. Inside this file
		// the simple name GroupListActivity already refers to the openimui class used for
		// "grouplistActivity".
		urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		urls.put("meetEdit", MeetEditInfoActivity.class);
		urls.put("contactIndex", SearchPeopleIndexActivity.class);
		urls.put("cardwallet", CardPackageActivity.class);
		urls.put("payVerify", PayVerifyActivity.class);
		urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
		urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
		urls.put("qqBind", QQBindActivity.class);
		urls.put("findtaglist", InterestSearchUserActivity.class);
		urls.put("groupBlack", GroupBlackListActivity.class);
		urls.put("mutualConcern", MutualConcernActivity.class);
		urls.put("latestcontentlist", NewPostSquareActivity.class);
		urls.put("draftlist", DraftBoxActivity.class);
		urls.put("groupContentRank", ShowHotListActivity.class);
		urls.put("videoHistory", WatchVideoRecordActivity.class);
		// This entry is fully qualified for the same shadowing reason as StoreActivity: the nested
		// builder NotifyActivity below hides the activity's simple name. The key itself is
		// capitalised and must be passed exactly as "NotifyActivity".
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("allBusiness", AllBusinessActivity.class);
		urls.put("systemRemind", SystemRemindActivity.class);
		urls.put("groupAddApply", GroupAddApplyActivity.class);
		urls.put("recommend", RecommendActivity.class);
		// The openimui.group GroupDetailActivity is written out in full because the import at the
		// top binds GroupDetailActivity to the chat.activity.group class used for "groupDetail".
		urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		urls.put("clockInRemind", ClockInRemindActivity.class);
		urls.put("search_topic", SearchTopicActivity.class);
		urls.put("threadPost", ThreadPostActivity.class);
		urls.put("activeUserList", MemberListActivity.class);
		urls.put("followlist", FollowsActivity.class);
		urls.put("praiseMember", PraiseMemberActivity.class);
		urls.put("datingChatPay", SayHelloActivity.class);
		urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
		urls.put("accountSecurity", AccountSecurityActivity.class);
		urls.put("columnArticleView", TextCourseDetailActivity.class);
		urls.put("forumThreadList", ForumStyleListActivity.class);
		urls.put("userForumPost", UserForumContentActivity.class);
		urls.put("circleSearch", SearchActivity.class);
		urls.put("topicsearch", AllTopicSearchActivity.class);
		urls.put("fanslist", FansActivity.class);
		urls.put("grouplist", CircleSortActivity.class);
		urls.put("groupChatCreate", CreateGroupActivity.class);
		urls.put("friendAboutMe", FriendAboutMeActivity.class);
		urls.put("showView", ShowDetailActivity.class);
		// The "chat" key maps to ChatView from openimui.chat rather than to a class ending in
		// Activity. It sits in the activity table, and the Chat builder targets it with an
		// explicit Intent in the same way as the other entries.
		urls.put("chat", ChatView.class);
		urls.put("taskDetail", TaskDetailsActivity.class);
		urls.put("chatRoomlist", ChatRoomListActivity.class);
		urls.put("history", BrowseRecordsActivity.class);
		urls.put("punchCardContentView", ClockInContentDetailActivity.class);
		urls.put("useredit", UserInformationActivity.class);
		urls.put("videoSearch", VideoSearchActivity.class);
		urls.put("groupchatedit", GroupInforUpdateActivity.class);
		urls.put("atFans", AtFansActivity.class);
		urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
		urls.put("fullScreen", VideoPlayFullScreenActivity.class);
		urls.put("recordPost", RecordActivity.class);
		urls.put("showAllTopics", ShowAllTopicsActivity.class);
		urls.put("userCollection", UserCollectActivity.class);
		urls.put("meet", IndexRunIntoSbActivity.class);
		urls.put("user_tools", UserToolActivity.class);
		urls.put("cardRecord", CardRecordActivity.class);
		urls.put("userHome", UserHomeActivity.class);
		urls.put("threadMember", ThreadMemberActivity.class);
		urls.put("businessMember", BusinessMemberActivity.class);
		// The fragment entries start here. Five keys also appear in urls: "nearby",
		// "forumThreadList", "topicContentList", "showList" and "activitylist". For those keys the
		// two lookups return different classes, while every other key here resolves only through
		// urlToFragment.
		fragments.put("videoColumnList", MovieListFragment.class);
		fragments.put("nearby", NearByFragment.class);
		fragments.put("forumThreadList", ForumStyleListFragment.class);
		fragments.put("topicContentList", ShowTopicContentFragment.class);
		fragments.put("videoHome", VideoGridFragment.class);
		fragments.put("forumColumn", ForumColumnFragment.class);
		fragments.put("showMultiplelist", ShowMultipleFragment.class);
		fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
		fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
		fragments.put("forumMultiplelist", ForumMultipleFragment.class);
		fragments.put("groupTree", CircleFragmentTree.class);
		fragments.put("channelList", ChanelListFragment.class);
		fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
		fragments.put("infoWaterfallList", InforStaggeredFragment.class);
		fragments.put("videoColumn", VideoContainerFragment.class);
		fragments.put("forumToplist", ForumTopListFragment.class);
		fragments.put("showList", ShowFragment.class);
		fragments.put("activitylist", AllFindActivityFragment.class);
		fragments.put("infolist", InfoListFragment.class);
		fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
		fragments.put("subjectlist", SubjectListFragment.class);
		fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
		// "message" exists only in the fragment table, so urlToActivity("message") returns null
		// while urlToFragment("message") returns MessageFromIconFragment.
		fragments.put("message", MessageFromIconFragment.class);
	}

	/**
	 * Every factory in this class follows this shape: each call builds a fresh builder with its
	 * own Intent, so extras set for one launch never carry into another. Example:
	 * assistant(ctx).id(5).name("a").go() starts CommunityAssistantActivity with the extras id="5"
	 * and name="a".
	 */
	public static Assistant assistant(Context context){
		return new Assistant(context);
	}
	public static OnSiteLetter onSiteLetter(Context context){
		return new OnSiteLetter(context);
	}
	public static ColumnHome columnHome(Context context){
		return new ColumnHome(context);
	}
	public static RegisterPhone registerPhone(Context context){
		return new RegisterPhone(context);
	}
	public static AnnouncementEdit announcementEdit(Context context){
		return new AnnouncementEdit(context);
	}
	public static UserInfo userInfo(Context context){
		return new UserInfo(context);
	}
	public static Comment comment(Context context){
		return new Comment(context);
	}
	public static GroupCateIndex groupCateIndex(Context context){
		return new GroupCateIndex(context);
	}
	public static AllCoupon allCoupon(Context context){
		return new AllCoupon(context);
	}
	public static ColumnPurchased columnPurchased(Context context){
		return new ColumnPurchased(context);
	}
	/**
	 * The key and method say visitorlist, but the builder targets ResentVisitActivity, spelled as
	 * it stands. Search for the activity name, not the key, when tracing a launch.
	 */
	public static Visitorlist visitorlist(Context context){
		return new Visitorlist(context);
	}
	public static SystemNotify systemNotify(Context context){
		return new SystemNotify(context);
	}
	public static Toollist toollist(Context context){
		return new Toollist(context);
	}
	public static VideoContent videoContent(Context context){
		return new VideoContent(context);
	}
	public static VideoPlayer videoPlayer(Context context){
		return new VideoPlayer(context);
	}
	/**
	 * Returns the activity builder only. The fragment stored under the same "nearby" key,
	 * NearByFragment, can be reached only through urlToFragment.
	 */
	public static Nearby nearby(Context context){
		return new Nearby(context);
	}
	public static ThreadSort threadSort(Context context){
		return new ThreadSort(context);
	}
	public static ContactsList contactsList(Context context){
		return new ContactsList(context);
	}
	public static ShowInfodetail showInfodetail(Context context){
		return new ShowInfodetail(context);
	}
	public static UserAuthentication userAuthentication(Context context){
		return new UserAuthentication(context);
	}
	/**
	 * The datingIndex factory launches MakeFriendsActivity, matching the "datingIndex" table
	 * entry.
	 */
	public static DatingIndex datingIndex(Context context){
		return new DatingIndex(context);
	}
	public static TopicContentList topicContentList(Context context){
		return new TopicContentList(context);
	}
	public static LookPicture lookPicture(Context context){
		return new LookPicture(context);
	}
	public static RollingNotice rollingNotice(Context context){
		return new RollingNotice(context);
	}
	/**
	 * Targets the openimui GroupListActivity. Compare groupChatlist, which returns a builder for
	 * the chat.activity.group class of the same simple name.
	 */
	public static GrouplistActivity grouplistActivity(Context context){
		return new GrouplistActivity(context);
	}
	public static AddAccountLogin addAccountLogin(Context context){
		return new AddAccountLogin(context);
	}
	public static GroupQRcode groupQRcode(Context context){
		return new GroupQRcode(context);
	}
	public static MysticalPerson mysticalPerson(Context context){
		return new MysticalPerson(context);
	}
	public static UserSharePost userSharePost(Context context){
		return new UserSharePost(context);
	}
	public static GroupMemberListActivity groupMemberListActivity(Context context){
		return new GroupMemberListActivity(context);
	}
	public static ClockInTask clockInTask(Context context){
		return new ClockInTask(context);
	}
	public static GroupInfoCheck groupInfoCheck(Context context){
		return new GroupInfoCheck(context);
	}
	public static Filter_activity filter_activity(Context context){
		return new Filter_activity(context);
	}
	public static Activitylist activitylist(Context context){
		return new Activitylist(context);
	}
	public static Topiclist topiclist(Context context){
		return new Topiclist(context);
	}
	public static MeetRank meetRank(Context context){
		return new MeetRank(context);
	}
	public static Usersearch usersearch(Context context){
		return new Usersearch(context);
	}
	public static Topicrecommendlist topicrecommendlist(Context context){
		return new Topicrecommendlist(context);
	}
	public static ShareCard shareCard(Context context){
		return new ShareCard(context);
	}
	public static Tagedit tagedit(Context context){
		return new Tagedit(context);
	}
	public static RankList rankList(Context context){
		return new RankList(context);
	}
	public static ShowMember showMember(Context context){
		return new ShowMember(context);
	}
	/**
	 * Targets ChangePhoneActivity, not PhoneBindActivity; phoneBind below is the factory that
	 * reaches PhoneBindActivity.
	 */
	public static PhoneToBind phoneToBind(Context context){
		return new PhoneToBind(context);
	}
	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}
	public static Simple_edit simple_edit(Context context){
		return new Simple_edit(context);
	}
	public static LetterChat letterChat(Context context){
		return new LetterChat(context);
	}
	public static Pic_pick_album pic_pick_album(Context context){
		return new Pic_pick_album(context);
	}
	/**
	 * Starts ShowListActivity. ShowFragment, registered under the same "showList" key, is not
	 * reachable through any builder.
	 */
	public static ShowList showList(Context context){
		return new ShowList(context);
	}
	/**
	 * sellerService launches MerchantHomeActivity, as registered under "sellerService".
	 */
	public static SellerService sellerService(Context context){
		return new SellerService(context);
	}
	public static MeetLike meetLike(Context context){
		return new MeetLike(context);
	}
	/**
	 * Returns the builder for BusinessListActivity. business_circle is the factory for
	 * BusinessCircleActivity, so the two are easy to confuse.
	 */
	public static BusinessCircle businessCircle(Context context){
		return new BusinessCircle(context);
	}
	public static Setting setting(Context context){
		return new Setting(context);
	}
	public static Ticketlist ticketlist(Context context){
		return new Ticketlist(context);
	}
	public static ColumnShare columnShare(Context context){
		return new ColumnShare(context);
	}
	public static ShowAllCircle showAllCircle(Context context){
		return new ShowAllCircle(context);
	}
	public static ShowPost showPost(Context context){
		return new ShowPost(context);
	}
	/**
	 * The builder returned here has the same simple name as the business StoreActivity and
	 * launches that activity by its fully qualified class.
	 */
	public static StoreActivity storeActivity(Context context){
		return new StoreActivity(context);
	}
	public static VideoRecord videoRecord(Context context){
		return new VideoRecord(context);
	}
	public static Cardlist cardlist(Context context){
		return new Cardlist(context);
	}
	public static AnimateList animateList(Context context){
		return new AnimateList(context);
	}
	public static PunchCardList punchCardList(Context context){
		return new PunchCardList(context);
	}
	public static ThreadInfo threadInfo(Context context){
		return new ThreadInfo(context);
	}
	public static SeniorShortVideo seniorShortVideo(Context context){
		return new SeniorShortVideo(context);
	}
	/**
	 * The underscore spelling leads to BusinessCircleActivity; the camel-case businessCircle leads
	 * to BusinessListActivity.
	 */
	public static Business_circle business_circle(Context context){
		return new Business_circle(context);
	}
	public static PrivacySetting privacySetting(Context context){
		return new PrivacySetting(context);
	}
	public static Login login(Context context){
		return new Login(context);
	}
	public static PhoneBind phoneBind(Context context){
		return new PhoneBind(context);
	}
	public static FriendTimeline friendTimeline(Context context){
		return new FriendTimeline(context);
	}
	public static Topiclistnew topiclistnew(Context context){
		return new Topiclistnew(context);
	}
	public static LongcontentPost longcontentPost(Context context){
		return new LongcontentPost(context);
	}
	public static MeetHome meetHome(Context context){
		return new MeetHome(context);
	}
	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}
	public static Finduserlist finduserlist(Context context){
		return new Finduserlist(context);
	}
	public static BusinessInfo businessInfo(Context context){
		return new BusinessInfo(context);
	}
	public static VideoAlbum videoAlbum(Context context){
		return new VideoAlbum(context);
	}
	public static Groupchatindex groupchatindex(Context context){
		return new Groupchatindex(context);
	}
	public static ServiceChat serviceChat(Context context){
		return new ServiceChat(context);
	}
	public static Image_zoom image_zoom(Context context){
		return new Image_zoom(context);
	}
	public static CommunityInfo communityInfo(Context context){
		return new CommunityInfo(context);
	}
	public static FinisList finisList(Context context){
		return new FinisList(context);
	}
	public static ChatApply chatApply(Context context){
		return new ChatApply(context);
	}
	public static Search search(Context context){
		return new Search(context);
	}
	public static InfoNotification infoNotification(Context context){
		return new InfoNotification(context);
	}
	public static AccountManage accountManage(Context context){
		return new AccountManage(context);
	}
	public static UserBussinessHome userBussinessHome(Context context){
		return new UserBussinessHome(context);
	}
	public static ColumnVideoView columnVideoView(Context context){
		return new ColumnVideoView(context);
	}
	public static WxBind wxBind(Context context){
		return new WxBind(context);
	}
	public static ColumnAudioView columnAudioView(Context context){
		return new ColumnAudioView(context);
	}
	/**
	 * Launches the chat.activity.group GroupDetailActivity with a group_id setter. groupchatdetail
	 * launches the openimui class of the same simple name and has no named setters.
	 */
	public static GroupDetail groupDetail(Context context){
		return new GroupDetail(context);
	}
	public static SendApply sendApply(Context context){
		return new SendApply(context);
	}
	public static Change_pwd change_pwd(Context context){
		return new Change_pwd(context);
	}
	public static MainIndex mainIndex(Context context){
		return new MainIndex(context);
	}
	public static VideoAlbumList videoAlbumList(Context context){
		return new VideoAlbumList(context);
	}
	/**
	 * Targets the chat.activity.group GroupListActivity, unlike grouplistActivity, which reaches
	 * the openimui class of the same simple name.
	 */
	public static GroupChatlist groupChatlist(Context context){
		return new GroupChatlist(context);
	}
	public static MeetEdit meetEdit(Context context){
		return new MeetEdit(context);
	}
	public static ContactIndex contactIndex(Context context){
		return new ContactIndex(context);
	}
	public static Cardwallet cardwallet(Context context){
		return new Cardwallet(context);
	}
	public static PayVerify payVerify(Context context){
		return new PayVerify(context);
	}
	public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
		return new JsCallNativeShareCard(context);
	}
	public static XygBusinessCircle xygBusinessCircle(Context context){
		return new XygBusinessCircle(context);
	}
	public static QqBind qqBind(Context context){
		return new QqBind(context);
	}
	public static Findtaglist findtaglist(Context context){
		return new Findtaglist(context);
	}
	public static GroupBlack groupBlack(Context context){
		return new GroupBlack(context);
	}
	public static MutualConcern mutualConcern(Context context){
		return new MutualConcern(context);
	}
	public static Latestcontentlist latestcontentlist(Context context){
		return new Latestcontentlist(context);
	}
	public static Draftlist draftlist(Context context){
		return new Draftlist(context);
	}
	public static GroupContentRank groupContentRank(Context context){
		return new GroupContentRank(context);
	}
	public static VideoHistory videoHistory(Context context){
		return new VideoHistory(context);
	}
	/**
	 * The method is named with a capital N to mirror the table key "NotifyActivity". It shares its
	 * name with the nested type it returns, which Java allows because methods and types live in
	 * separate namespaces.
	 */
	public static NotifyActivity NotifyActivity(Context context){
		return new NotifyActivity(context);
	}
	public static AllBusiness allBusiness(Context context){
		return new AllBusiness(context);
	}
	public static SystemRemind systemRemind(Context context){
		return new SystemRemind(context);
	}
	public static GroupAddApply groupAddApply(Context context){
		return new GroupAddApply(context);
	}
	public static Recommend recommend(Context context){
		return new Recommend(context);
	}
	/**
	 * Reaches the openimui GroupDetailActivity, the second of the two GroupDetailActivity classes
	 * registered in this file.
	 */
	public static Groupchatdetail groupchatdetail(Context context){
		return new Groupchatdetail(context);
	}
	public static ClockInRemind clockInRemind(Context context){
		return new ClockInRemind(context);
	}
	public static Search_topic search_topic(Context context){
		return new Search_topic(context);
	}
	public static ThreadPost threadPost(Context context){
		return new ThreadPost(context);
	}
	public static ActiveUserList activeUserList(Context context){
		return new ActiveUserList(context);
	}
	public static Followlist followlist(Context context){
		return new Followlist(context);
	}
	public static PraiseMember praiseMember(Context context){
		return new PraiseMember(context);
	}
	public static DatingChatPay datingChatPay(Context context){
		return new DatingChatPay(context);
	}
	public static GroupAnnouncement groupAnnouncement(Context context){
		return new GroupAnnouncement(context);
	}
	public static AccountSecurity accountSecurity(Context context){
		return new AccountSecurity(context);
	}
	public static ColumnArticleView columnArticleView(Context context){
		return new ColumnArticleView(context);
	}
	/**
	 * Builds only the activity launch for ForumStyleListActivity. ForumStyleListFragment, stored
	 * under the same key in fragments, is reached only through urlToFragment.
	 */
	public static ForumThreadList forumThreadList(Context context){
		return new ForumThreadList(context);
	}
	public static UserForumPost userForumPost(Context context){
		return new UserForumPost(context);
	}
	public static CircleSearch circleSearch(Context context){
		return new CircleSearch(context);
	}
	public static Topicsearch topicsearch(Context context){
		return new Topicsearch(context);
	}
	public static Fanslist fanslist(Context context){
		return new Fanslist(context);
	}
	public static Grouplist grouplist(Context context){
		return new Grouplist(context);
	}
	public static GroupChatCreate groupChatCreate(Context context){
		return new GroupChatCreate(context);
	}
	public static FriendAboutMe friendAboutMe(Context context){
		return new FriendAboutMe(context);
	}
	public static ShowView showView(Context context){
		return new ShowView(context);
	}
	/**
	 * Returns a builder whose explicit Intent names ChatView, the class registered under "chat".
	 */
	public static Chat chat(Context context){
		return new Chat(context);
	}
	public static TaskDetail taskDetail(Context context){
		return new TaskDetail(context);
	}
	public static ChatRoomlist chatRoomlist(Context context){
		return new ChatRoomlist(context);
	}
	public static History history(Context context){
		return new History(context);
	}
	public static PunchCardContentView punchCardContentView(Context context){
		return new PunchCardContentView(context);
	}
	public static Useredit useredit(Context context){
		return new Useredit(context);
	}
	public static VideoSearch videoSearch(Context context){
		return new VideoSearch(context);
	}
	public static Groupchatedit groupchatedit(Context context){
		return new Groupchatedit(context);
	}
	public static AtFans atFans(Context context){
		return new AtFans(context);
	}
	public static Groupchatapplylist groupchatapplylist(Context context){
		return new Groupchatapplylist(context);
	}
	public static FullScreen fullScreen(Context context){
		return new FullScreen(context);
	}
	public static RecordPost recordPost(Context context){
		return new RecordPost(context);
	}
	public static ShowAllTopics showAllTopics(Context context){
		return new ShowAllTopics(context);
	}
	public static UserCollection userCollection(Context context){
		return new UserCollection(context);
	}
	public static Meet meet(Context context){
		return new Meet(context);
	}
	public static User_tools user_tools(Context context){
		return new User_tools(context);
	}
	public static CardRecord cardRecord(Context context){
		return new CardRecord(context);
	}
	public static UserHome userHome(Context context){
		return new UserHome(context);
	}
	public static ThreadMember threadMember(Context context){
		return new ThreadMember(context);
	}
	public static BusinessMember businessMember(Context context){
		// This is the last factory, matching the last activity key registered in the static block.
		// New screens need both a table entry and a factory plus builder to be reachable by key
		// and by builder.
		return new BusinessMember(context);
	}

	/**
	 * Returns the activity class registered under url, using exact, case-sensitive matching. Any
	 * unregistered key, including null, gives null, because no entry is stored under a null key.
	 * Callers must check for null before building an Intent from the result.
	 */
	public static Class urlToActivity(String url){
		return urls.get(url);
	}

	/**
	 * Looks up the fragment table under the same exact-match rule as urlToActivity. For a key
	 * present in both tables, such as "nearby", the answer here is the fragment class even though
	 * urlToActivity returns an activity for it.
	 */
	public static Class urlToFragment(String url){
		return fragments.get(url);
	}

	/**
	 * Launch builder for CommunityAssistantActivity, the class registered under "assistant". Four
	 * chainable setters store the extras "id", "name", "type" and "menu". The same context,
	 * intent, go, data and goForResult members recur in every builder below; only the target class
	 * and the setter keys change.
	 */
	public static class Assistant{
		/**
		 * The launch context captured at construction. go starts the activity from it, and
		 * goForResult casts it to Activity.
		 */
		Context context;
		/**
		 * Explicit Intent created once in the constructor. Every setter and data call writes into
		 * this one object, so extras accumulate until launch. They stay in place if the same
		 * builder is launched again.
		 */
		Intent intent;
		/**
		 * The target class is fixed here, before any extra is added, and no method changes it
		 * later. Retargeting means creating a different builder.
		 */
		public Assistant(Context context){
			this.context=context;
			intent=new Intent(context,CommunityAssistantActivity.class);;
		}
		/**
		 * Starts the activity from the stored context with the extras added so far. No request
		 * code is passed, so no result comes back to the caller. The builder remains usable
		 * afterwards, and calling go again issues another start request with the same extras.
		 */
		public void go(){

			context.startActivity(intent);
		}
		/**
		 * Stores any key that has no named setter. It returns void, so it cannot sit inside a
		 * chain and must be called as its own statement. It has no null guard: a null value throws
		 * NullPointerException from toString before anything is stored. Example: data("page", 2)
		 * stores "page" as "2".
		 */
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		/**
		 * Starts the activity and asks for a result under the given request code, which comes back
		 * through the calling Activity's onActivityResult. Precondition: the constructor's context
		 * must be an Activity; any other Context makes the cast throw ClassCastException before
		 * anything launches.
		 */
		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * Chainable setter that returns this. A null argument is skipped and leaves any earlier
		 * "id" untouched. Otherwise toString is stored, so id(42) yields "42", and a second id
		 * call replaces the first, because putExtra overwrites an existing key.
		 */
		public Assistant id(Object obj){
			// The null check comes first because obj.toString() below would throw on null.
			// Returning early turns an absent value into a no-op rather than a crash.
			if(obj==null){
				return this;
			}
			// Every extra is stored as a String regardless of the argument's type. A receiver
			// reading "id" with an int getter would not find an int here.
			intent.putExtra("id",obj.toString());
			return this;
		}
		/**
		 * Stores "name" under the same null-skipping rule. name("x") followed by name(null) keeps
		 * "x".
		 */
		public Assistant name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("name",obj.toString());
			return this;
		}
		/**
		 * Stores "type" as text, so type(3) puts "3", not an int.
		 */
		public Assistant type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		/**
		 * Stores "menu" as the argument's toString, for example menu(true) stores "true".
		 */
		public Assistant menu(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("menu",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for OnSiteLetterActivity under "onSiteLetter". It has no named setters, so any extra
	 * must go through data in separate statements before go or goForResult.
	 */
	public static class OnSiteLetter{
		Context context;
		Intent intent;
		public OnSiteLetter(Context context){
			this.context=context;
			intent=new Intent(context,OnSiteLetterActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ColumnInfoActivity under "columnHome". Its one setter stores "columnId".
	 */
	public static class ColumnHome{
		Context context;
		Intent intent;
		public ColumnHome(Context context){
			this.context=context;
			intent=new Intent(context,ColumnInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * columnId(17) stores "columnId" as "17"; a null argument leaves the Intent without that
		 * key.
		 */
		public ColumnHome columnId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("columnId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for RegisterPhoneActivity under "registerPhone" with nine setters. Keys such as
	 * "qqWx", "openid", "accessToken", "account", "password" and "heardUrl" are passed exactly as
	 * spelled, all as String extras.
	 */
	public static class RegisterPhone{
		Context context;
		Intent intent;
		public RegisterPhone(Context context){
			this.context=context;
			intent=new Intent(context,RegisterPhoneActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * Stores "type". Several other builders also have a type setter, but each writes only into
		 * its own Intent.
		 */
		public RegisterPhone type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		/**
		 * The key "qqWx" is used as written, with mixed case; any other spelling would be a
		 * different extra.
		 */
		public RegisterPhone qqWx(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("qqWx",obj.toString());
			return this;
		}
		public RegisterPhone openid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("openid",obj.toString());
			return this;
		}
		/**
		 * Stores whatever accessToken's argument prints as through toString, like every other
		 * setter here; no encoding or checking is applied.
		 */
		public RegisterPhone accessToken(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("accessToken",obj.toString());
			return this;
		}
		public RegisterPhone account(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("account",obj.toString());
			return this;
		}
		/**
		 * Stores the argument's text under "password" in the Intent's extras, in the same way as
		 * every other field.
		 */
		public RegisterPhone password(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("password",obj.toString());
			return this;
		}
		public RegisterPhone accountType(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("accountType",obj.toString());
			return this;
		}
		public RegisterPhone name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("name",obj.toString());
			return this;
		}
		/**
		 * The key is "heardUrl" exactly as spelled, so it does not match a key named any other
		 * way.
		 */
		public RegisterPhone heardUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("heardUrl",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for GroupAnnouncementEditActivity under "announcementEdit". It stores "group_id" and
	 * "group_announcement", both with underscores.
	 */
	public static class AnnouncementEdit{
		Context context;
		Intent intent;
		public AnnouncementEdit(Context context){
			this.context=context;
			intent=new Intent(context,GroupAnnouncementEditActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * Writes "group_id", the same spelling used by the GroupDetail and GroupAnnouncement
		 * builders; other group builders use "groupid" or "groupId".
		 */
		public AnnouncementEdit group_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("group_id",obj.toString());
			return this;
		}
		/**
		 * group_announcement stores the announcement text as given, with toString applied to
		 * non-String arguments.
		 */
		public AnnouncementEdit group_announcement(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("group_announcement",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserInfoActivity under "userInfo", with no named setters. The nested class name
	 * UserInfo is unrelated to any data type of the same name elsewhere.
	 */
	public static class UserInfo{
		Context context;
		Intent intent;
		public UserInfo(Context context){
			this.context=context;
			intent=new Intent(context,UserInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for CommentActivity under "comment". The setters postUrl, contentKey, picsKey and
	 * hint each store one String extra with the same name.
	 */
	public static class Comment{
		Context context;
		Intent intent;
		public Comment(Context context){
			this.context=context;
			intent=new Intent(context,CommentActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * postUrl stores the URL text unchanged; no parsing or validation happens here.
		 */
		public Comment postUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("postUrl",obj.toString());
			return this;
		}
		/**
		 * contentKey stores a key name as data. The Simple_edit builder has a setter with the same
		 * extra name.
		 */
		public Comment contentKey(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentKey",obj.toString());
			return this;
		}
		public Comment picsKey(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("picsKey",obj.toString());
			return this;
		}
		public Comment hint(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("hint",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ClassifyAdditionActivity, registered as "groupCateIndex". It has no named
	 * setters.
	 */
	public static class GroupCateIndex{
		Context context;
		Intent intent;
		public GroupCateIndex(Context context){
			this.context=context;
			intent=new Intent(context,ClassifyAdditionActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for AllCouponActivity under "allCoupon", with setters for "circleId" and "userId".
	 */
	public static class AllCoupon{
		Context context;
		Intent intent;
		public AllCoupon(Context context){
			this.context=context;
			intent=new Intent(context,AllCouponActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * circleId is a common key across builders, and here it is written only into this
		 * builder's Intent.
		 */
		public AllCoupon circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public AllCoupon userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PurchasedColumnActivity under "columnPurchased". It has no setters, so extras
	 * can only be added through data.
	 */
	public static class ColumnPurchased{
		Context context;
		Intent intent;
		public ColumnPurchased(Context context){
			this.context=context;
			intent=new Intent(context,PurchasedColumnActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ResentVisitActivity, registered under the key "visitorlist". It has no named
	 * setters.
	 */
	public static class Visitorlist{
		Context context;
		Intent intent;
		public Visitorlist(Context context){
			this.context=context;
			intent=new Intent(context,ResentVisitActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for SystemNotifyActivity under "systemNotify", with no named setters.
	 */
	public static class SystemNotify{
		Context context;
		Intent intent;
		public SystemNotify(Context context){
			this.context=context;
			intent=new Intent(context,SystemNotifyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ToolsActivity, keyed "toollist". Nothing but data adds extras.
	 */
	public static class Toollist{
		Context context;
		Intent intent;
		public Toollist(Context context){
			this.context=context;
			intent=new Intent(context,ToolsActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}

	/**
	 * Builder for VideoDetailActivity under "videoContent". Its five setters store "contentId",
	 * "videoPath", "pic", "comment_id" and "jumpToComment".
	 */
	public static class VideoContent{
		Context context;
		Intent intent;
		public VideoContent(Context context){
			this.context=context;
			intent=new Intent(context,VideoDetailActivity.class);;
		}
		public void go(){
			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * contentId(123L) stores "123"; Long, Integer and String arguments all end up as the same
		 * text.
		 */
		public VideoContent contentId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentId",obj.toString());
			return this;
		}
		public VideoContent videoPath(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("videoPath",obj.toString());
			return this;
		}
		public VideoContent pic(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("pic",obj.toString());
			return this;
		}
		/**
		 * Uses the underscore key "comment_id", the same spelling as in ShowView, ColumnVideoView
		 * and PunchCardContentView.
		 */
		public VideoContent comment_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("comment_id",obj.toString());
			return this;
		}
		/**
		 * jumpToComment(true) stores "true" as a String, not a boolean extra.
		 */
		public VideoContent jumpToComment(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("jumpToComment",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for VideoPlayActivity under "videoPlayer". Its only setter stores "contentId".
	 */
	public static class VideoPlayer{
		Context context;
		Intent intent;
		public VideoPlayer(Context context){
			this.context=context;
			// Built the same way as the other builders; the explicit component is set before any
			// extra is added.
			intent = new Intent(context, VideoPlayActivity.class);
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public VideoPlayer contentId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentId",obj.toString());
			return this;
		}
	}
	/**
	 * Builder for NearByActivity under "nearby", with no setters. The same key resolves to
	 * NearByFragment through urlToFragment.
	 */
	public static class Nearby{
		Context context;
		Intent intent;
		public Nearby(Context context){
			this.context=context;
			intent=new Intent(context,NearByActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ThreadSortActivity under "threadSort", with setters for "fid", "circleId",
	 * "jumpTo" and "predata".
	 */
	public static class ThreadSort{
		Context context;
		Intent intent;
		public ThreadSort(Context context){
			this.context=context;
			intent=new Intent(context,ThreadSortActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * fid stores its argument's text under "fid"; a null argument leaves no "fid" extra at all
		 * rather than an empty one.
		 */
		public ThreadSort fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		}
		public ThreadSort circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public ThreadSort jumpTo(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("jumpTo",obj.toString());
			return this;
		}
		/**
		 * predata stores the argument's toString output, so a structured object is sent as a
		 * single string.
		 */
		public ThreadSort predata(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("predata",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ContactsListActivity under "contactsList", with one "type" setter.
	 */
	public static class ContactsList{
		Context context;
		Intent intent;
		public ContactsList(Context context){
			this.context=context;
			intent=new Intent(context,ContactsListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ContactsList type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowInfoActivity, registered as "showInfodetail". Its one setter stores
	 * "typeShare".
	 */
	public static class ShowInfodetail{
		Context context;
		Intent intent;
		public ShowInfodetail(Context context){
			this.context=context;
			intent=new Intent(context,ShowInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ShowInfodetail typeShare(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("typeShare",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserAuthenticationActivity under "userAuthentication", with no named setters.
	 */
	public static class UserAuthentication{
		Context context;
		Intent intent;
		public UserAuthentication(Context context){
			this.context=context;
			intent=new Intent(context,UserAuthenticationActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for MakeFriendsActivity, reached through the "datingIndex" key. It has no setters.
	 */
	public static class DatingIndex{
		Context context;
		Intent intent;
		public DatingIndex(Context context){
			this.context=context;
			intent=new Intent(context,MakeFriendsActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ShowTopicContentListActivity under "topicContentList". The same key maps to
	 * ShowTopicContentFragment in the fragment table. Its one setter stores "topicId".
	 */
	public static class TopicContentList{
		Context context;
		Intent intent;
		public TopicContentList(Context context){
			this.context=context;
			intent=new Intent(context,ShowTopicContentListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public TopicContentList topicId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for LookPictureActivity under "lookPicture". It has no named setters, so any extra
	 * goes through data.
	 */
	public static class LookPicture{
		Context context;
		Intent intent;
		public LookPicture(Context context){
			this.context=context;
			intent=new Intent(context,LookPictureActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for RollingNoticeActivity under "rollingNotice". It stores one extra, "catId".
	 */
	public static class RollingNotice{
		Context context;
		Intent intent;
		public RollingNotice(Context context){
			this.context=context;
			intent=new Intent(context,RollingNoticeActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public RollingNotice catId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("catId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for the openimui GroupListActivity, keyed "grouplistActivity", with no setters.
	 * GroupChatlist is the builder for the chat package's list activity.
	 */
	public static class GrouplistActivity{
		Context context;
		Intent intent;
		public GrouplistActivity(Context context){
			this.context=context;
			intent=new Intent(context,GroupListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for AddAccountLoginActivity under "addAccountLogin", with no named setters.
	 */
	public static class AddAccountLogin{
		Context context;
		Intent intent;
		public AddAccountLogin(Context context){
			this.context=context;
			intent=new Intent(context,AddAccountLoginActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for GroupQRcodeActivity under "groupQRcode". It stores "groupid", all lower case,
	 * and "qrcode_url".
	 */
	public static class GroupQRcode{
		Context context;
		Intent intent;
		public GroupQRcode(Context context){
			this.context=context;
			intent=new Intent(context,GroupQRcodeActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * Note the lower-case "groupid", which differs from "group_id" and "groupId" used by other
		 * builders. The key is passed exactly as written.
		 */
		public GroupQRcode groupid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("groupid",obj.toString());
			return this;
		}
		public GroupQRcode qrcode_url(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("qrcode_url",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for MysticalPersonActivity under "mysticalPerson", with setters for "userId",
	 * "isRemind" and "itemPosition".
	 */
	public static class MysticalPerson{
		Context context;
		Intent intent;
		public MysticalPerson(Context context){
			this.context=context;
			intent=new Intent(context,MysticalPersonActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public MysticalPerson userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		public MysticalPerson isRemind(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isRemind",obj.toString());
			return this;
		}
		/**
		 * itemPosition(4) stores "4" as text; the int value itself is not stored.
		 */
		public MysticalPerson itemPosition(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("itemPosition",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserReplyActivity, registered under "userSharePost". It has no named setters.
	 */
	public static class UserSharePost{
		Context context;
		Intent intent;
		public UserSharePost(Context context){
			this.context=context;
			intent=new Intent(context,UserReplyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for AtGroupMemberListActivity under "groupMemberListActivity". It stores "group_id"
	 * and "isManager".
	 */
	public static class GroupMemberListActivity{
		Context context;
		Intent intent;
		public GroupMemberListActivity(Context context){
			this.context=context;
			intent=new Intent(context,AtGroupMemberListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public GroupMemberListActivity group_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("group_id",obj.toString());
			return this;
		}
		/**
		 * isManager(false) stores the String "false", which is still a present, non-empty extra.
		 */
		public GroupMemberListActivity isManager(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isManager",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ClockInTaskActivity under "clockInTask", with setters for "typeV" and
	 * "circleId".
	 */
	public static class ClockInTask{
		Context context;
		Intent intent;
		public ClockInTask(Context context){
			this.context=context;
			intent=new Intent(context,ClockInTaskActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * The key "typeV" is used as it stands, distinct from the plain "type" used elsewhere.
		 */
		public ClockInTask typeV(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("typeV",obj.toString());
			return this;
		}
		public ClockInTask circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for GroupInfoCheckActivity under "groupInfoCheck". Its single setter stores "id".
	 */
	public static class GroupInfoCheck{
		Context context;
		Intent intent;
		public GroupInfoCheck(Context context){
			this.context=context;
			intent=new Intent(context,GroupInfoCheckActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public GroupInfoCheck id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for FilterActivity under "filter_activity". The setters fid, sortid, firstJsonStr
	 * and secondJsonStr each store one String extra.
	 */
	public static class Filter_activity{
		Context context;
		Intent intent;
		public Filter_activity(Context context){
			this.context=context;
			intent=new Intent(context,FilterActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Filter_activity fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		}
		public Filter_activity sortid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("sortid",obj.toString());
			return this;
		}
		/**
		 * Stores the argument's toString. To send structured text, pass an object whose toString
		 * gives the exact text wanted, or pass the String itself.
		 */
		public Filter_activity firstJsonStr(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("firstJsonStr",obj.toString());
			return this;
		}
		public Filter_activity secondJsonStr(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("secondJsonStr",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for AllFindActivity under "activitylist", with no setters. The fragment table maps
	 * the same key to AllFindActivityFragment.
	 */
	public static class Activitylist{
		Context context;
		Intent intent;
		public Activitylist(Context context){
			this.context=context;
			intent=new Intent(context,AllFindActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ShowAllTopicActivity under "topiclist". It has setters for "circleId", "userId",
	 * "isAllTopic" and "isMyTopic", the same four keys as ShowAllTopics, which targets a different
	 * class.
	 */
	public static class Topiclist{
		Context context;
		Intent intent;
		public Topiclist(Context context){
			this.context=context;
			intent=new Intent(context,ShowAllTopicActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Topiclist circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public Topiclist userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		/**
		 * isAllTopic(true) stores "true"; passing null leaves the key absent instead of storing
		 * "false".
		 */
		public Topiclist isAllTopic(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isAllTopic",obj.toString());
			return this;
		}
		public Topiclist isMyTopic(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isMyTopic",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for MeetRankListActivity, keyed "meetRank". It has no named setters.
	 */
	public static class MeetRank{
		Context context;
		Intent intent;
		public MeetRank(Context context){
			this.context=context;
			intent=new Intent(context,MeetRankListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for SearchPeopleActivity under "usersearch". Extras can only be added with data.
	 */
	public static class Usersearch{
		Context context;
		Intent intent;
		public Usersearch(Context context){
			this.context=context;
			intent=new Intent(context,SearchPeopleActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for RecommendTopicListActivity under "topicrecommendlist". It stores one "circleId".
	 */
	public static class Topicrecommendlist{
		Context context;
		Intent intent;
		public Topicrecommendlist(Context context){
			this.context=context;
			intent=new Intent(context,RecommendTopicListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Topicrecommendlist circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShareCardActivity under "shareCard", with twelve setters. Each setter stores one
	 * String extra such as "topicHeadBgUrl", "linkUrl", "des", "userId" or "medalPicUrl". Setters
	 * can be called in any order because each writes a separate key.
	 */
	public static class ShareCard{
		Context context;
		Intent intent;
		public ShareCard(Context context){
			this.context=context;
			intent=new Intent(context,ShareCardActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * The same key, "topicHeadBgUrl", also appears in the JsCallNativeShareCard builder, but
		 * each builder writes only to its own Intent.
		 */
		public ShareCard topicHeadBgUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicHeadBgUrl",obj.toString());
			return this;
		}
		public ShareCard topicHeadUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicHeadUrl",obj.toString());
			return this;
		}
		public ShareCard topicTitle(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicTitle",obj.toString());
			return this;
		}
		public ShareCard activityRules(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("activityRules",obj.toString());
			return this;
		}
		public ShareCard linkUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("linkUrl",obj.toString());
			return this;
		}
		/**
		 * Stores "des" exactly as spelled. Several builders use this key, and it is left as it
		 * stands here.
		 */
		public ShareCard des(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("des",obj.toString());
			return this;
		}
		public ShareCard topicTag(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicTag",obj.toString());
			return this;
		}
		public ShareCard userTag(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userTag",obj.toString());
			return this;
		}
		public ShareCard groupIconSrc(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("groupIconSrc",obj.toString());
			return this;
		}
		/**
		 * userId stores text, so userId(1001) stores "1001".
		 */
		public ShareCard userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		public ShareCard certPicUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("certPicUrl",obj.toString());
			return this;
		}
		public ShareCard medalPicUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("medalPicUrl",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserLabelActivity, keyed "tagedit". It has no named setters.
	 */
	public static class Tagedit{
		Context context;
		Intent intent;
		public Tagedit(Context context){
			this.context=context;
			intent=new Intent(context,UserLabelActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for RankListActivtiy, spelled as it stands, under "rankList". It stores "circleId"
	 * and "pushCardNum".
	 */
	public static class RankList{
		Context context;
		Intent intent;
		public RankList(Context context){
			this.context=context;
			intent=new Intent(context,RankListActivtiy.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public RankList circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		/**
		 * pushCardNum(12) stores "12" as a String.
		 */
		public RankList pushCardNum(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("pushCardNum",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowMemberActivity under "showMember". Its one setter uses the underscore key
	 * "circle_id", not "circleId".
	 */
	public static class ShowMember{
		Context context;
		Intent intent;
		public ShowMember(Context context){
			this.context=context;
			intent=new Intent(context,ShowMemberActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ShowMember circle_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circle_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ChangePhoneActivity, keyed "phoneToBind", with one setter that stores the extra
	 * "code".
	 */
	public static class PhoneToBind{
		Context context;
		Intent intent;
		public PhoneToBind(Context context){
			this.context=context;
			intent=new Intent(context,ChangePhoneActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * The extra named "code" set here is unrelated to the request-code parameter of
		 * goForResult. code("a1") stores "a1", and goForResult(7) still launches with request code
		 * 7.
		 */
		public PhoneToBind code(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("code",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for GroupMemberActivity under "groupMember", with no named setters.
	 */
	public static class GroupMember{
		Context context;
		Intent intent;
		public GroupMember(Context context){
			this.context=context;
			intent=new Intent(context,GroupMemberActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for SimpleEditActivity under "simple_edit". Seven setters store "max", "content",
	 * "hint", "commonJsonStr", "title", "url" and "contentKey".
	 */
	public static class Simple_edit{
		Context context;
		Intent intent;
		public Simple_edit(Context context){
			this.context=context;
			intent=new Intent(context,SimpleEditActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * max(20) stores the text "20" under "max", not an int extra.
		 */
		public Simple_edit max(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("max",obj.toString());
			return this;
		}
		public Simple_edit content(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("content",obj.toString());
			return this;
		}
		public Simple_edit hint(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("hint",obj.toString());
			return this;
		}
		/**
		 * commonJsonStr stores the argument's toString unchanged; this builder neither checks nor
		 * rewrites the text.
		 */
		public Simple_edit commonJsonStr(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("commonJsonStr",obj.toString());
			return this;
		}
		public Simple_edit title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public Simple_edit url(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("url",obj.toString());
			return this;
		}
		public Simple_edit contentKey(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentKey",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for LetterChatActivity under "letterChat". It stores "uid" and "name".
	 */
	public static class LetterChat{
		Context context;
		Intent intent;
		public LetterChat(Context context){
			this.context=context;
			intent=new Intent(context,LetterChatActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * uid stores the identifier as text, so a numeric id and its String form give the same
		 * extra.
		 */
		public LetterChat uid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("uid",obj.toString());
			return this;
		}
		public LetterChat name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("name",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PicPickAlbumActivity under "pic_pick_album". Its single setter stores
	 * "loaderVideo".
	 */
	public static class Pic_pick_album{
		Context context;
		Intent intent;
		public Pic_pick_album(Context context){
			this.context=context;
			intent=new Intent(context,PicPickAlbumActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * loaderVideo(true) stores "true", and null leaves the extra unset.
		 */
		public Pic_pick_album loaderVideo(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("loaderVideo",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowListActivity under "showList", which also names ShowFragment in the fragment
	 * table. Its one setter stores "circleId".
	 */
	public static class ShowList{
		Context context;
		Intent intent;
		public ShowList(Context context){
			this.context=context;
			intent=new Intent(context,ShowListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ShowList circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for MerchantHomeActivity, registered under "sellerService". It has no named setters.
	 */
	public static class SellerService{
		Context context;
		Intent intent;
		public SellerService(Context context){
			this.context=context;
			intent=new Intent(context,MerchantHomeActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for MeetLikeActivity under "meetLike". It stores one extra, "tabType".
	 */
	public static class MeetLike{
		Context context;
		Intent intent;
		public MeetLike(Context context){
			this.context=context;
			intent=new Intent(context,MeetLikeActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * tabType(1) stores "1" as a String.
		 */
		public MeetLike tabType(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("tabType",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for BusinessListActivity under "businessCircle". It has setters for "circleId" and
	 * "fid", and differs from Business_circle, which targets BusinessCircleActivity.
	 */
	public static class BusinessCircle{
		Context context;
		Intent intent;
		public BusinessCircle(Context context){
			this.context=context;
			intent=new Intent(context,BusinessListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public BusinessCircle circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public BusinessCircle fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for SettingActivity under "setting", with no named setters.
	 */
	public static class Setting{
		Context context;
		Intent intent;
		public Setting(Context context){
			this.context=context;
			intent=new Intent(context,SettingActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for TicketlistAcitivity, spelled as it stands, under "ticketlist". It has no named
	 * setters.
	 */
	public static class Ticketlist{
		Context context;
		Intent intent;
		public Ticketlist(Context context){
			this.context=context;
			intent=new Intent(context,TicketlistAcitivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ColumnShareActivity under "columnShare", with one "sharedata" setter.
	 */
	public static class ColumnShare{
		Context context;
		Intent intent;
		public ColumnShare(Context context){
			this.context=context;
			intent=new Intent(context,ColumnShareActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * sharedata stores the argument's toString. An object passed here arrives as its printed
		 * text, not as a structured value.
		 */
		public ColumnShare sharedata(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("sharedata",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowAllCircleActivity under "showAllCircle". It stores "user_id" and "mark",
	 * both the same keys that Search_topic uses.
	 */
	public static class ShowAllCircle{
		Context context;
		Intent intent;
		public ShowAllCircle(Context context){
			this.context=context;
			intent=new Intent(context,ShowAllCircleActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ShowAllCircle user_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("user_id",obj.toString());
			return this;
		}
		public ShowAllCircle mark(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("mark",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowPostActivity under "showPost", the largest here with seventeen setters. Each
	 * one writes a single String extra, such as "addPicFromPick", "circle_id", "topicTitle",
	 * "token", "showCamera" or "latitude". Setting the same key twice keeps the last value.
	 */
	public static class ShowPost{
		Context context;
		Intent intent;
		public ShowPost(Context context){
			this.context=context;
			intent=new Intent(context,ShowPostActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * addPicFromPick(true) stores "true"; a Boolean is not kept as a boolean extra.
		 */
		public ShowPost addPicFromPick(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("addPicFromPick",obj.toString());
			return this;
		}
		public ShowPost addPicFromCamera(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("addPicFromCamera",obj.toString());
			return this;
		}
		public ShowPost addVideoFromCamera(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("addVideoFromCamera",obj.toString());
			return this;
		}
		/**
		 * This builder uses "circle_id", while ThreadPost and LongcontentPost use "circleId" for
		 * their circle extra.
		 */
		public ShowPost circle_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circle_id",obj.toString());
			return this;
		}
		public ShowPost circleTitle(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleTitle",obj.toString());
			return this;
		}
		public ShowPost jumpTo(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("jumpTo",obj.toString());
			return this;
		}
		public ShowPost predata(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("predata",obj.toString());
			return this;
		}
		public ShowPost hint(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("hint",obj.toString());
			return this;
		}
		public ShowPost topicContentStr(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicContentStr",obj.toString());
			return this;
		}
		/**
		 * Stores the token text as given, in the same way as any other extra.
		 */
		public ShowPost token(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("token",obj.toString());
			return this;
		}
		public ShowPost topicTitle(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicTitle",obj.toString());
			return this;
		}
		public ShowPost addVideoFromLocal(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("addVideoFromLocal",obj.toString());
			return this;
		}
		public ShowPost showCamera(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("showCamera",obj.toString());
			return this;
		}
		public ShowPost showPhotos(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("showPhotos",obj.toString());
			return this;
		}
		public ShowPost type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		/**
		 * longitude(120.5) stores "120.5" through Double.toString. The number keeps the precision
		 * of its toString form rather than being rounded here.
		 */
		public ShowPost longitude(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("longitude",obj.toString());
			return this;
		}
		/**
		 * latitude is stored the same way as longitude, so a Double such as 30.25 becomes "30.25".
		 */
		public ShowPost latitude(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("latitude",obj.toString());
			return this;
		} 
	}
	/**
	 * This nested builder shares its simple name with the business StoreActivity and launches it
	 * through the fully qualified class. Its one setter stores "userId".
	 */
	public static class StoreActivity{
		Context context;
		Intent intent;
		public StoreActivity(Context context){
			this.context=context;
			intent=new Intent(context,net.duohuo.magappx.circle.business.StoreActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public StoreActivity userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for VideoRecordActivity under "videoRecord". It stores "uploadType", the same key
	 * that SeniorShortVideo uses.
	 */
	public static class VideoRecord{
		Context context;
		Intent intent;
		public VideoRecord(Context context){
			this.context=context;
			intent=new Intent(context,VideoRecordActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * uploadType(2) stores "2" as a String.
		 */
		public VideoRecord uploadType(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("uploadType",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for CardlistActivity under "cardlist", with no named setters.
	 */
	public static class Cardlist{
		Context context;
		Intent intent;
		public Cardlist(Context context){
			this.context=context;
			intent=new Intent(context,CardlistActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for AnimateListActivity under "animateList". Its single setter stores "topicId".
	 */
	public static class AnimateList{
		Context context;
		Intent intent;
		public AnimateList(Context context){
			this.context=context;
			intent=new Intent(context,AnimateListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public AnimateList topicId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ClockinActivity, registered under "punchCardList". It stores "circleId" and
	 * "taskId".
	 */
	public static class PunchCardList{
		Context context;
		Intent intent;
		public PunchCardList(Context context){
			this.context=context;
			intent=new Intent(context,ClockinActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public PunchCardList circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		/**
		 * taskId(9) stores "9" as text; it has the same key name as TaskDetail's taskId setter.
		 */
		public PunchCardList taskId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("taskId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ThreadInfoActivity under "threadInfo". It has no named setters.
	 */
	public static class ThreadInfo{
		Context context;
		Intent intent;
		public ThreadInfo(Context context){
			this.context=context;
			intent=new Intent(context,ThreadInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ShotVideoActivity, keyed "seniorShortVideo", with one "uploadType" setter.
	 */
	public static class SeniorShortVideo{
		Context context;
		Intent intent;
		public SeniorShortVideo(Context context){
			this.context=context;
			intent=new Intent(context,ShotVideoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public SeniorShortVideo uploadType(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("uploadType",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for BusinessCircleActivity under the underscore key "business_circle". It stores
	 * "userId".
	 */
	public static class Business_circle{
		Context context;
		Intent intent;
		public Business_circle(Context context){
			this.context=context;
			intent=new Intent(context,BusinessCircleActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Business_circle userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PrivacySettingActivity under "privacySetting", with no named setters.
	 */
	public static class PrivacySetting{
		Context context;
		Intent intent;
		public PrivacySetting(Context context){
			this.context=context;
			intent=new Intent(context,PrivacySettingActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for LoginActivity under "login", with one "accountType" setter.
	 */
	public static class Login{
		Context context;
		Intent intent;
		public Login(Context context){
			this.context=context;
			intent=new Intent(context,LoginActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * accountType stores the argument's toString; RegisterPhone offers a setter with the same
		 * key.
		 */
		public Login accountType(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("accountType",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PhoneBindActivity under "phoneBind". Its setters are named type, key and value
	 * and store extras with those exact names.
	 */
	public static class PhoneBind{
		Context context;
		Intent intent;
		public PhoneBind(Context context){
			this.context=context;
			intent=new Intent(context,PhoneBindActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public PhoneBind type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		/**
		 * The setter named key stores an extra literally called "key". This is separate from
		 * data(String key, Object value), whose first argument chooses the extra's name.
		 */
		public PhoneBind key(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("key",obj.toString());
			return this;
		}
		/**
		 * value stores an extra literally named "value". For example, key("mobile").value("123")
		 * produces two extras, "key" and "value".
		 */
		public PhoneBind value(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("value",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for FriendDynamicActivity under "friendTimeline". It stores "userId" and "title".
	 */
	public static class FriendTimeline{
		Context context;
		Intent intent;
		public FriendTimeline(Context context){
			this.context=context;
			intent=new Intent(context,FriendDynamicActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public FriendTimeline userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		public FriendTimeline title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for TopicListNewActivity under "topiclistnew". Its only setter stores "type".
	 */
	public static class Topiclistnew{
		Context context;
		Intent intent;
		public Topiclistnew(Context context){
			this.context=context;
			intent=new Intent(context,TopicListNewActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Topiclistnew type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for LongContentPostAcitivity, spelled as it stands, under "longcontentPost". It has
	 * setters for "circleId", "title", "topicTitle", "predata" and "jumpTo".
	 */
	public static class LongcontentPost{
		Context context;
		Intent intent;
		public LongcontentPost(Context context){
			this.context=context;
			intent=new Intent(context,LongContentPostAcitivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public LongcontentPost circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public LongcontentPost title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public LongcontentPost topicTitle(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicTitle",obj.toString());
			return this;
		}
		public LongcontentPost predata(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("predata",obj.toString());
			return this;
		}
		/**
		 * jumpTo stores its argument as text, and a later call with a non-null value overwrites
		 * it.
		 */
		public LongcontentPost jumpTo(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("jumpTo",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for FriendIndexActivity under "meetHome". It stores "userId" and "picUrl".
	 */
	public static class MeetHome{
		Context context;
		Intent intent;
		public MeetHome(Context context){
			this.context=context;
			intent=new Intent(context,FriendIndexActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public MeetHome userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		public MeetHome picUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("picUrl",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PhotoShopActivity under "photoActivity", with setters for "title" and "userId".
	 */
	public static class PhotoActivity{
		Context context;
		Intent intent;
		public PhotoActivity(Context context){
			this.context=context;
			intent=new Intent(context,PhotoShopActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public PhotoActivity title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public PhotoActivity userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for LabelSearchUserActivity under "finduserlist". It stores "tag_id" and "type".
	 */
	public static class Finduserlist{
		Context context;
		Intent intent;
		public Finduserlist(Context context){
			this.context=context;
			intent=new Intent(context,LabelSearchUserActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Finduserlist tag_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("tag_id",obj.toString());
			return this;
		}
		public Finduserlist type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for BusinessInfoActivity under "businessInfo". Its one setter stores "typeShare",
	 * the same key ShowInfodetail uses.
	 */
	public static class BusinessInfo{
		Context context;
		Intent intent;
		public BusinessInfo(Context context){
			this.context=context;
			intent=new Intent(context,BusinessInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public BusinessInfo typeShare(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("typeShare",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for VideoAlbumListActivity under "videoAlbum". It stores "title" and "albumId".
	 */
	public static class VideoAlbum{
		Context context;
		Intent intent;
		public VideoAlbum(Context context){
			this.context=context;
			intent=new Intent(context,VideoAlbumListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public VideoAlbum title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public VideoAlbum albumId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("albumId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for GroupChatHomePageActivity under "groupchatindex". It has setters for "id",
	 * "name", "des" and "picUrl".
	 */
	public static class Groupchatindex{
		Context context;
		Intent intent;
		public Groupchatindex(Context context){
			this.context=context;
			intent=new Intent(context,GroupChatHomePageActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Groupchatindex id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("id",obj.toString());
			return this;
		}
		public Groupchatindex name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("name",obj.toString());
			return this;
		}
		public Groupchatindex des(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("des",obj.toString());
			return this;
		}
		public Groupchatindex picUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("picUrl",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ServiceChatActivity under "serviceChat", with one "name" setter.
	 */
	public static class ServiceChat{
		Context context;
		Intent intent;
		public ServiceChat(Context context){
			this.context=context;
			intent=new Intent(context,ServiceChatActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ServiceChat name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("name",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ImageZoomActivity under "image_zoom". It stores "file", "topath" and "compress".
	 */
	public static class Image_zoom{
		Context context;
		Intent intent;
		public Image_zoom(Context context){
			this.context=context;
			intent=new Intent(context,ImageZoomActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * file stores the argument's toString. A java.io.File therefore arrives as its path text
		 * rather than as a File object.
		 */
		public Image_zoom file(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("file",obj.toString());
			return this;
		}
		public Image_zoom topath(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topath",obj.toString());
			return this;
		}
		/**
		 * compress(true) stores "true" as a String extra.
		 */
		public Image_zoom compress(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("compress",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for CommunityInfoActivity under "communityInfo", with a single "assistantId" setter.
	 */
	public static class CommunityInfo{
		Context context;
		Intent intent;
		public CommunityInfo(Context context){
			this.context=context;
			intent=new Intent(context,CommunityInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public CommunityInfo assistantId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("assistantId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for FinishListActivity, registered as "finisList", spelled as it stands. It stores
	 * "circleId".
	 */
	public static class FinisList{
		Context context;
		Intent intent;
		public FinisList(Context context){
			this.context=context;
			intent=new Intent(context,FinishListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public FinisList circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ChatApplyActivity under "chatApply", with no named setters.
	 */
	public static class ChatApply{
		Context context;
		Intent intent;
		public ChatApply(Context context){
			this.context=context;
			intent=new Intent(context,ChatApplyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for IndexSearchActivity under "search". It has setters for "url", "fid", "circleId"
	 * and "punchCardCircleId".
	 */
	public static class Search{
		Context context;
		Intent intent;
		public Search(Context context){
			this.context=context;
			intent=new Intent(context,IndexSearchActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Search url(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("url",obj.toString());
			return this;
		}
		public Search fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		}
		public Search circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		/**
		 * The key "punchCardCircleId" is separate from "circleId", so setting one does not fill
		 * the other.
		 */
		public Search punchCardCircleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("punchCardCircleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for InfoNotificationActivity under "infoNotification". It has no named setters.
	 */
	public static class InfoNotification{
		Context context;
		Intent intent;
		public InfoNotification(Context context){
			this.context=context;
			intent=new Intent(context,InfoNotificationActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for AccountManageActivity under "accountManage", with no setters.
	 */
	public static class AccountManage{
		Context context;
		Intent intent;
		public AccountManage(Context context){
			this.context=context;
			intent=new Intent(context,AccountManageActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for BusinessHomepageActivity, keyed "userBussinessHome" as spelled. It stores
	 * "userId".
	 */
	public static class UserBussinessHome{
		Context context;
		Intent intent;
		public UserBussinessHome(Context context){
			this.context=context;
			intent=new Intent(context,BusinessHomepageActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public UserBussinessHome userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for VideoCourseDetailActivity under "columnVideoView". It stores "contentId" and
	 * "comment_id", like ColumnAudioView and ColumnArticleView.
	 */
	public static class ColumnVideoView{
		Context context;
		Intent intent;
		public ColumnVideoView(Context context){
			this.context=context;
			intent=new Intent(context,VideoCourseDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ColumnVideoView contentId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentId",obj.toString());
			return this;
		}
		public ColumnVideoView comment_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("comment_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for WxBindActivity under "wxBind", with no named setters.
	 */
	public static class WxBind{
		Context context;
		Intent intent;
		public WxBind(Context context){
			this.context=context;
			intent=new Intent(context,WxBindActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for VoiceCourseDetailActivity under "columnAudioView". It uses the same two setter
	 * keys as the video and article course builders.
	 */
	public static class ColumnAudioView{
		Context context;
		Intent intent;
		public ColumnAudioView(Context context){
			this.context=context;
			intent=new Intent(context,VoiceCourseDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ColumnAudioView contentId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentId",obj.toString());
			return this;
		}
		public ColumnAudioView comment_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("comment_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for the chat.activity.group GroupDetailActivity under "groupDetail". Its one setter
	 * stores "group_id".
	 */
	public static class GroupDetail{
		Context context;
		Intent intent;
		public GroupDetail(Context context){
			this.context=context;
			intent=new Intent(context,GroupDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public GroupDetail group_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("group_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for SendApplyActivity under "sendApply". It stores "title", "content" and "des".
	 */
	public static class SendApply{
		Context context;
		Intent intent;
		public SendApply(Context context){
			this.context=context;
			intent=new Intent(context,SendApplyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public SendApply title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public SendApply content(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("content",obj.toString());
			return this;
		}
		public SendApply des(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("des",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ChangePasswordActivity, keyed "change_pwd". Its single setter stores
	 * "fromWhere".
	 */
	public static class Change_pwd{
		Context context;
		Intent intent;
		public Change_pwd(Context context){
			this.context=context;
			intent=new Intent(context,ChangePasswordActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Change_pwd fromWhere(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fromWhere",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for IndexTabActivity under "mainIndex". Its one setter stores "toUrl".
	 */
	public static class MainIndex{
		Context context;
		Intent intent;
		public MainIndex(Context context){
			this.context=context;
			intent=new Intent(context,IndexTabActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * toUrl stores the link text unchanged. Nothing here checks that it is a registered key or
		 * a valid URL.
		 */
		public MainIndex toUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("toUrl",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for AllVideoAlbumActivity under "videoAlbumList", with no named setters.
	 */
	public static class VideoAlbumList{
		Context context;
		Intent intent;
		public VideoAlbumList(Context context){
			this.context=context;
			intent=new Intent(context,AllVideoAlbumActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for the chat.activity.group GroupListActivity under "groupChatlist". It is written
	 * fully qualified because the imported simple name refers to the openimui class.
	 */
	public static class GroupChatlist{
		Context context;
		Intent intent;
		public GroupChatlist(Context context){
			this.context=context;
			intent=new Intent(context,net.duohuo.magappx.chat.activity.group.GroupListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for MeetEditInfoActivity under "meetEdit". It has no named setters.
	 */
	public static class MeetEdit{
		Context context;
		Intent intent;
		public MeetEdit(Context context){
			this.context=context;
			intent=new Intent(context,MeetEditInfoActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for SearchPeopleIndexActivity, keyed "contactIndex", with no setters.
	 */
	public static class ContactIndex{
		Context context;
		Intent intent;
		public ContactIndex(Context context){
			this.context=context;
			intent=new Intent(context,SearchPeopleIndexActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for CardPackageActivity under "cardwallet". It stores "type" and "from".
	 */
	public static class Cardwallet{
		Context context;
		Intent intent;
		public Cardwallet(Context context){
			this.context=context;
			intent=new Intent(context,CardPackageActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Cardwallet type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		/**
		 * The setter is named from, which is legal in Java, and it stores an extra with exactly
		 * that name.
		 */
		public Cardwallet from(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("from",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PayVerifyActivity under "payVerify", with no named setters.
	 */
	public static class PayVerify{
		Context context;
		Intent intent;
		public PayVerify(Context context){
			this.context=context;
			intent=new Intent(context,PayVerifyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for JsCallNativeShareCardActivity under "jsCallNativeShareCard". It has setters for
	 * "naviTitle", "tips", "topicHeadBgUrl", "linkUrl", "des" and "mShareStr".
	 */
	public static class JsCallNativeShareCard{
		Context context;
		Intent intent;
		public JsCallNativeShareCard(Context context){
			this.context=context;
			intent=new Intent(context,JsCallNativeShareCardActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public JsCallNativeShareCard naviTitle(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("naviTitle",obj.toString());
			return this;
		}
		public JsCallNativeShareCard tips(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("tips",obj.toString());
			return this;
		}
		public JsCallNativeShareCard topicHeadBgUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("topicHeadBgUrl",obj.toString());
			return this;
		}
		public JsCallNativeShareCard linkUrl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("linkUrl",obj.toString());
			return this;
		}
		public JsCallNativeShareCard des(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("des",obj.toString());
			return this;
		}
		/**
		 * The key "mShareStr" keeps its leading m exactly as written.
		 */
		public JsCallNativeShareCard mShareStr(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("mShareStr",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for XinyuegouListAcitivity, spelled as it stands, under "xygBusinessCircle". It
	 * stores "fid" and "circleId".
	 */
	public static class XygBusinessCircle{
		Context context;
		Intent intent;
		public XygBusinessCircle(Context context){
			this.context=context;
			intent=new Intent(context,XinyuegouListAcitivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public XygBusinessCircle fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		}
		public XygBusinessCircle circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for QQBindActivity under "qqBind". It has no named setters, so any extras go through
	 * data.
	 */
	public static class QqBind{
		Context context;
		Intent intent;
		public QqBind(Context context){
			this.context=context;
			intent=new Intent(context,QQBindActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for InterestSearchUserActivity under "findtaglist". It stores "tag_group_id" and
	 * "type".
	 */
	public static class Findtaglist{
		Context context;
		Intent intent;
		public Findtaglist(Context context){
			this.context=context;
			intent=new Intent(context,InterestSearchUserActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Findtaglist tag_group_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("tag_group_id",obj.toString());
			return this;
		}
		public Findtaglist type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for GroupBlackListActivity under "groupBlack", with no setters.
	 */
	public static class GroupBlack{
		Context context;
		Intent intent;
		public GroupBlack(Context context){
			this.context=context;
			intent=new Intent(context,GroupBlackListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for MutualConcernActivity under "mutualConcern", with no named setters.
	 */
	public static class MutualConcern{
		Context context;
		Intent intent;
		public MutualConcern(Context context){
			this.context=context;
			intent=new Intent(context,MutualConcernActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for NewPostSquareActivity under "latestcontentlist". It stores "title", "des",
	 * "linkurl" and "picurl", all lower case.
	 */
	public static class Latestcontentlist{
		Context context;
		Intent intent;
		public Latestcontentlist(Context context){
			this.context=context;
			intent=new Intent(context,NewPostSquareActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Latestcontentlist title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public Latestcontentlist des(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("des",obj.toString());
			return this;
		}
		/**
		 * The key is the lower-case "linkurl", unlike the "linkUrl" used in ShareCard. The two
		 * spellings are different extras.
		 */
		public Latestcontentlist linkurl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("linkurl",obj.toString());
			return this;
		}
		public Latestcontentlist picurl(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("picurl",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for DraftBoxActivity under "draftlist", with no setters.
	 */
	public static class Draftlist{
		Context context;
		Intent intent;
		public Draftlist(Context context){
			this.context=context;
			intent=new Intent(context,DraftBoxActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ShowHotListActivity, reached by "groupContentRank". It stores "circleId" and
	 * "title".
	 */
	public static class GroupContentRank{
		Context context;
		Intent intent;
		public GroupContentRank(Context context){
			this.context=context;
			intent=new Intent(context,ShowHotListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public GroupContentRank circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public GroupContentRank title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for WatchVideoRecordActivity under "videoHistory". It has no named setters.
	 */
	public static class VideoHistory{
		Context context;
		Intent intent;
		public VideoHistory(Context context){
			this.context=context;
			intent=new Intent(context,WatchVideoRecordActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * This builder shares its simple name with the chat NotifyActivity, which it launches by fully
	 * qualified class. It stores "title" and "code".
	 */
	public static class NotifyActivity{
		Context context;
		Intent intent;
		public NotifyActivity(Context context){
			this.context=context;
			intent=new Intent(context,net.duohuo.magappx.chat.activity.NotifyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public NotifyActivity title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		/**
		 * This "code" extra is unrelated to the request code given to goForResult; both can be set
		 * on one launch.
		 */
		public NotifyActivity code(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("code",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for AllBusinessActivity under "allBusiness". Its one setter stores "circleId".
	 */
	public static class AllBusiness{
		Context context;
		Intent intent;
		public AllBusiness(Context context){
			this.context=context;
			intent=new Intent(context,AllBusinessActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public AllBusiness circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for SystemRemindActivity under "systemRemind", with no named setters.
	 */
	public static class SystemRemind{
		Context context;
		Intent intent;
		public SystemRemind(Context context){
			this.context=context;
			intent=new Intent(context,SystemRemindActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for GroupAddApplyActivity under "groupAddApply". It stores "id", "userCanJoinMax"
	 * and "joinGroupCount".
	 */
	public static class GroupAddApply{
		Context context;
		Intent intent;
		public GroupAddApply(Context context){
			this.context=context;
			intent=new Intent(context,GroupAddApplyActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public GroupAddApply id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("id",obj.toString());
			return this;
		}
		/**
		 * userCanJoinMax(5) stores "5". This builder does not compare it with joinGroupCount; each
		 * value is passed through as text.
		 */
		public GroupAddApply userCanJoinMax(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userCanJoinMax",obj.toString());
			return this;
		}
		public GroupAddApply joinGroupCount(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("joinGroupCount",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for RecommendActivity under "recommend", with no setters.
	 */
	public static class Recommend{
		Context context;
		Intent intent;
		public Recommend(Context context){
			this.context=context;
			intent=new Intent(context,RecommendActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for the openimui GroupDetailActivity under "groupchatdetail". It has no named
	 * setters, unlike GroupDetail, which adds "group_id".
	 */
	public static class Groupchatdetail{
		Context context;
		Intent intent;
		public Groupchatdetail(Context context){
			this.context=context;
			intent=new Intent(context,net.duohuo.magappx.openimui.group.GroupDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ClockInRemindActivity under "clockInRemind". It stores "circleId" and
	 * "remindtime".
	 */
	public static class ClockInRemind{
		Context context;
		Intent intent;
		public ClockInRemind(Context context){
			this.context=context;
			intent=new Intent(context,ClockInRemindActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ClockInRemind circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		/**
		 * remindtime stores the argument's toString, so the text format is whatever the caller
		 * passes.
		 */
		public ClockInRemind remindtime(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("remindtime",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for SearchTopicActivity under "search_topic". It stores "circle_id", "user_id",
	 * "mark" and "isInput".
	 */
	public static class Search_topic{
		Context context;
		Intent intent;
		public Search_topic(Context context){
			this.context=context;
			intent=new Intent(context,SearchTopicActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Search_topic circle_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circle_id",obj.toString());
			return this;
		}
		public Search_topic user_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("user_id",obj.toString());
			return this;
		}
		public Search_topic mark(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("mark",obj.toString());
			return this;
		}
		public Search_topic isInput(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isInput",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ThreadPostActivity under "threadPost". Its eight setters cover "name",
	 * "circleId", "fid", "predata", "sortId", "showSort", "typeId" and "jumpTo".
	 */
	public static class ThreadPost{
		Context context;
		Intent intent;
		public ThreadPost(Context context){
			this.context=context;
			intent=new Intent(context,ThreadPostActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ThreadPost name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("name",obj.toString());
			return this;
		}
		public ThreadPost circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public ThreadPost fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		}
		public ThreadPost predata(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("predata",obj.toString());
			return this;
		}
		/**
		 * The key here is "sortId" with a capital I, while Filter_activity uses the lower-case
		 * "sortid". The two names are different extras.
		 */
		public ThreadPost sortId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("sortId",obj.toString());
			return this;
		}
		public ThreadPost showSort(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("showSort",obj.toString());
			return this;
		}
		public ThreadPost typeId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("typeId",obj.toString());
			return this;
		}
		public ThreadPost jumpTo(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("jumpTo",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for MemberListActivity, keyed "activeUserList". It has no named setters.
	 */
	public static class ActiveUserList{
		Context context;
		Intent intent;
		public ActiveUserList(Context context){
			this.context=context;
			intent=new Intent(context,MemberListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for FollowsActivity under "followlist". It stores "fans_count", "action_name" and
	 * "user_id", the same three keys as Fanslist.
	 */
	public static class Followlist{
		Context context;
		Intent intent;
		public Followlist(Context context){
			this.context=context;
			intent=new Intent(context,FollowsActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * fans_count(30) stores "30" as a String.
		 */
		public Followlist fans_count(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fans_count",obj.toString());
			return this;
		}
		public Followlist action_name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("action_name",obj.toString());
			return this;
		}
		public Followlist user_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("user_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for PraiseMemberActivity under "praiseMember". It stores "circle_id", "url" and
	 * "des".
	 */
	public static class PraiseMember{
		Context context;
		Intent intent;
		public PraiseMember(Context context){
			this.context=context;
			intent=new Intent(context,PraiseMemberActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public PraiseMember circle_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circle_id",obj.toString());
			return this;
		}
		public PraiseMember url(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("url",obj.toString());
			return this;
		}
		public PraiseMember des(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("des",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for SayHelloActivity, keyed "datingChatPay". Its single setter stores "userId".
	 */
	public static class DatingChatPay{
		Context context;
		Intent intent;
		public DatingChatPay(Context context){
			this.context=context;
			intent=new Intent(context,SayHelloActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public DatingChatPay userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for GroupAnnouncementActivity under "groupAnnouncement". It stores "group_id", the
	 * same key that AnnouncementEdit sets.
	 */
	public static class GroupAnnouncement{
		Context context;
		Intent intent;
		public GroupAnnouncement(Context context){
			this.context=context;
			intent=new Intent(context,GroupAnnouncementActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public GroupAnnouncement group_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("group_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for AccountSecurityActivity under "accountSecurity", with no named setters.
	 */
	public static class AccountSecurity{
		Context context;
		Intent intent;
		public AccountSecurity(Context context){
			this.context=context;
			intent=new Intent(context,AccountSecurityActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for TextCourseDetailActivity under "columnArticleView". It stores "contentId" and
	 * "comment_id".
	 */
	public static class ColumnArticleView{
		Context context;
		Intent intent;
		public ColumnArticleView(Context context){
			this.context=context;
			intent=new Intent(context,TextCourseDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ColumnArticleView contentId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentId",obj.toString());
			return this;
		}
		public ColumnArticleView comment_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("comment_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ForumStyleListActivity under "forumThreadList", a key that also maps to
	 * ForumStyleListFragment. It stores "fid" and "circleId".
	 */
	public static class ForumThreadList{
		Context context;
		Intent intent;
		public ForumThreadList(Context context){
			this.context=context;
			intent=new Intent(context,ForumStyleListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ForumThreadList fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		}
		public ForumThreadList circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserForumContentActivity under "userForumPost". It has no named setters.
	 */
	public static class UserForumPost{
		Context context;
		Intent intent;
		public UserForumPost(Context context){
			this.context=context;
			intent=new Intent(context,UserForumContentActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for SearchActivity from the circle package, keyed "circleSearch", with no setters.
	 */
	public static class CircleSearch{
		Context context;
		Intent intent;
		public CircleSearch(Context context){
			this.context=context;
			intent=new Intent(context,SearchActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for AllTopicSearchActivity under "topicsearch". Extras can only be added through
	 * data.
	 */
	public static class Topicsearch{
		Context context;
		Intent intent;
		public Topicsearch(Context context){
			this.context=context;
			intent=new Intent(context,AllTopicSearchActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for FansActivity under "fanslist". It has the same three setter keys as Followlist,
	 * but its Intent targets a different class.
	 */
	public static class Fanslist{
		Context context;
		Intent intent;
		public Fanslist(Context context){
			this.context=context;
			intent=new Intent(context,FansActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Fanslist fans_count(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fans_count",obj.toString());
			return this;
		}
		public Fanslist action_name(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("action_name",obj.toString());
			return this;
		}
		public Fanslist user_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("user_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for CircleSortActivity, registered under "grouplist" (not "grouplistActivity"). It
	 * stores "type", "cateId" and "title".
	 */
	public static class Grouplist{
		Context context;
		Intent intent;
		public Grouplist(Context context){
			this.context=context;
			intent=new Intent(context,CircleSortActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Grouplist type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		public Grouplist cateId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("cateId",obj.toString());
			return this;
		}
		public Grouplist title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for CreateGroupActivity under "groupChatCreate". It stores "createMax" and
	 * "groupsCount".
	 */
	public static class GroupChatCreate{
		Context context;
		Intent intent;
		public GroupChatCreate(Context context){
			this.context=context;
			intent=new Intent(context,CreateGroupActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		/**
		 * createMax(3) stores "3". As with the other setters, the number is passed through as text
		 * and not checked against groupsCount.
		 */
		public GroupChatCreate createMax(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("createMax",obj.toString());
			return this;
		}
		public GroupChatCreate groupsCount(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("groupsCount",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for FriendAboutMeActivity under "friendAboutMe". It stores "type" and "text".
	 */
	public static class FriendAboutMe{
		Context context;
		Intent intent;
		public FriendAboutMe(Context context){
			this.context=context;
			intent=new Intent(context,FriendAboutMeActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public FriendAboutMe type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		}
		public FriendAboutMe text(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("text",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowDetailActivity under "showView". It stores "id", "jumpToComment" and
	 * "comment_id".
	 */
	public static class ShowView{
		Context context;
		Intent intent;
		public ShowView(Context context){
			this.context=context;
			intent=new Intent(context,ShowDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ShowView id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("id",obj.toString());
			return this;
		}
		public ShowView jumpToComment(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("jumpToComment",obj.toString());
			return this;
		}
		public ShowView comment_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("comment_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ChatView under "chat". Its single setter stores "type".
	 */
	public static class Chat{
		Context context;
		Intent intent;
		public Chat(Context context){
			this.context=context;
			intent=new Intent(context,ChatView.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Chat type(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("type",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for TaskDetailsActivity under "taskDetail". It stores "link", "title", "circleId"
	 * and "taskId".
	 */
	public static class TaskDetail{
		Context context;
		Intent intent;
		public TaskDetail(Context context){
			this.context=context;
			intent=new Intent(context,TaskDetailsActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public TaskDetail link(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("link",obj.toString());
			return this;
		}
		public TaskDetail title(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("title",obj.toString());
			return this;
		}
		public TaskDetail circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public TaskDetail taskId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("taskId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ChatRoomListActivity under "chatRoomlist", with no named setters.
	 */
	public static class ChatRoomlist{
		Context context;
		Intent intent;
		public ChatRoomlist(Context context){
			this.context=context;
			intent=new Intent(context,ChatRoomListActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for BrowseRecordsActivity, reached by the "history" key. It has no setters.
	 */
	public static class History{
		Context context;
		Intent intent;
		public History(Context context){
			this.context=context;
			intent=new Intent(context,BrowseRecordsActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for ClockInContentDetailActivity under "punchCardContentView". It stores "id" and
	 * "comment_id".
	 */
	public static class PunchCardContentView{
		Context context;
		Intent intent;
		public PunchCardContentView(Context context){
			this.context=context;
			intent=new Intent(context,ClockInContentDetailActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public PunchCardContentView id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("id",obj.toString());
			return this;
		}
		public PunchCardContentView comment_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("comment_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserInformationActivity, keyed "useredit". It has no named setters.
	 */
	public static class Useredit{
		Context context;
		Intent intent;
		public Useredit(Context context){
			this.context=context;
			intent=new Intent(context,UserInformationActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for VideoSearchActivity under "videoSearch", with no setters.
	 */
	public static class VideoSearch{
		Context context;
		Intent intent;
		public VideoSearch(Context context){
			this.context=context;
			intent=new Intent(context,VideoSearchActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for GroupInforUpdateActivity, as spelled, under "groupchatedit". Its one setter
	 * stores "id".
	 */
	public static class Groupchatedit{
		Context context;
		Intent intent;
		public Groupchatedit(Context context){
			this.context=context;
			intent=new Intent(context,GroupInforUpdateActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Groupchatedit id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for AtFansActivity under "atFans". It stores "user_id".
	 */
	public static class AtFans{
		Context context;
		Intent intent;
		public AtFans(Context context){
			this.context=context;
			intent=new Intent(context,AtFansActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public AtFans user_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("user_id",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for JoinGroupApplysActivity under "groupchatapplylist". Its setter stores "groupId"
	 * in camel case, unlike "group_id" and "groupid" elsewhere.
	 */
	public static class Groupchatapplylist{
		Context context;
		Intent intent;
		public Groupchatapplylist(Context context){
			this.context=context;
			intent=new Intent(context,JoinGroupApplysActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public Groupchatapplylist groupId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("groupId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for VideoPlayFullScreenActivity under "fullScreen". It stores "videoPath",
	 * "videoPross", "contentId" and "picPath".
	 */
	public static class FullScreen{
		Context context;
		Intent intent;
		public FullScreen(Context context){
			this.context=context;
			intent=new Intent(context,VideoPlayFullScreenActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public FullScreen videoPath(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("videoPath",obj.toString());
			return this;
		}
		/**
		 * The key "videoPross" is used as it stands. A numeric argument such as 1500 arrives as
		 * the text "1500".
		 */
		public FullScreen videoPross(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("videoPross",obj.toString());
			return this;
		}
		public FullScreen contentId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("contentId",obj.toString());
			return this;
		}
		public FullScreen picPath(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("picPath",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for RecordActivity from the clockin package, keyed "recordPost". It stores
	 * "circleId".
	 */
	public static class RecordPost{
		Context context;
		Intent intent;
		public RecordPost(Context context){
			this.context=context;
			intent=new Intent(context,RecordActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public RecordPost circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ShowAllTopicsActivity under "showAllTopics". It has the same four setter keys as
	 * Topiclist, which targets ShowAllTopicActivity.
	 */
	public static class ShowAllTopics{
		Context context;
		Intent intent;
		public ShowAllTopics(Context context){
			this.context=context;
			intent=new Intent(context,ShowAllTopicsActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ShowAllTopics circleId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circleId",obj.toString());
			return this;
		}
		public ShowAllTopics userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		public ShowAllTopics isAllTopic(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isAllTopic",obj.toString());
			return this;
		}
		public ShowAllTopics isMyTopic(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("isMyTopic",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for UserCollectActivity under "userCollection". Its single setter stores "userId".
	 */
	public static class UserCollection{
		Context context;
		Intent intent;
		public UserCollection(Context context){
			this.context=context;
			intent=new Intent(context,UserCollectActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public UserCollection userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for IndexRunIntoSbActivity under "meet". It has no named setters.
	 */
	public static class Meet{
		Context context;
		Intent intent;
		public Meet(Context context){
			this.context=context;
			intent=new Intent(context,IndexRunIntoSbActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for UserToolActivity under "user_tools", with no setters.
	 */
	public static class User_tools{
		Context context;
		Intent intent;
		public User_tools(Context context){
			this.context=context;
			intent=new Intent(context,UserToolActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for CardRecordActivity under "cardRecord". Extras can only be added through data.
	 */
	public static class CardRecord{
		Context context;
		Intent intent;
		public CardRecord(Context context){
			this.context=context;
			intent=new Intent(context,CardRecordActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		 	}
	/**
	 * Builder for UserHomeActivity under "userHome". It stores "userId", "username" and
	 * "openBusinessHome".
	 */
	public static class UserHome{
		Context context;
		Intent intent;
		public UserHome(Context context){
			this.context=context;
			intent=new Intent(context,UserHomeActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public UserHome userId(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("userId",obj.toString());
			return this;
		}
		public UserHome username(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("username",obj.toString());
			return this;
		}
		/**
		 * openBusinessHome(true) stores "true". Leaving it unset, or passing null, adds no extra
		 * at all.
		 */
		public UserHome openBusinessHome(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("openBusinessHome",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for ThreadMemberActivity under "threadMember". It stores "circle_id" and "fid", the
	 * same keys as BusinessMember.
	 */
	public static class ThreadMember{
		Context context;
		Intent intent;
		public ThreadMember(Context context){
			this.context=context;
			intent=new Intent(context,ThreadMemberActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public ThreadMember circle_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circle_id",obj.toString());
			return this;
		}
		public ThreadMember fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		} 
	}
	/**
	 * Builder for BusinessMemberActivity under "businessMember", the last key in the activity
	 * table. It stores "circle_id" and "fid".
	 */
	public static class BusinessMember{
		Context context;
		Intent intent;
		public BusinessMember(Context context){
			this.context=context;
			intent=new Intent(context,BusinessMemberActivity.class);;
		}
		public void go(){

			context.startActivity(intent);
		}
		public void data(String key ,Object value){
			intent.putExtra(key,value.toString());
		}

		/**
		 * As in every builder, goForResult here needs the constructor's context to be an Activity,
		 * or the cast fails before the launch.
		 */
		public void goForResult(int code) {
			((Activity)context).startActivityForResult(intent,code);
		}

		public BusinessMember circle_id(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("circle_id",obj.toString());
			return this;
		}
		/**
		 * fid stores the argument's toString. Calling it again with a non-null value replaces the
		 * earlier "fid", and null leaves it unchanged.
		 */
		public BusinessMember fid(Object obj){
			if(obj==null){
				return this;
			}
			intent.putExtra("fid",obj.toString());
			return this;
		} 
	}

}
