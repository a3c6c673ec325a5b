/*
 * Shows one comment and a paged list of its replies, with a bottom bar for posting a new reply.
 * onCreate parses the parent comment from the headComment extra and picks the list endpoint and
 * the comment-action URLs by detailType. It then stacks three header views above the list (the
 * comment, a divider and a sort choice) and loads the first page. The adapter and commentInfo are
 * shared by the rest of the class: a sort change sets a param and refreshes, and each first page
 * replaces the header comment with the server's copy. commentClick waits for login, then opens
 * CommonCommentActivity with a callback that posts the reply and appends it to the list.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.model.CommentDetail;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowCommentDetailActivity extends MagBaseActivity{
	@BindView(R.id.listview)
	MagListView listview;
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.comment)
	TextView commentV;

	@Extra
	String headComment; //回复的评论...
	/**
	 * Only "1" switches to the video endpoints; the default "0" and any other value use the show
	 * endpoints.
	 */
	@Extra(def = "0")
	String detailType;  //请求数据的类型:普通0,视频1
	CommentDetail commentDetail;
	/**
	 * Holds the four action URLs; it is filled before the first load and read again by the reply
	 * callback to choose where to post.
	 */
	CommentInfo commentInfo=new CommentInfo();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_comment_detail_activity);
		// headComment is the parent comment as JSON; if parsing yields null, the reply parameters,
		// the bottom-bar hint and the parent ids sent by the reply callback are all skipped.
		commentDetail=SafeJsonUtil.parseBean(headComment, CommentDetail.class);
		setTitle("评论详情");
		listview.setBackgroundResource(R.color.white);
		// The same header view is reused when a first page arrives, so its data can change after
		// onCreate.
		final CommentDetailDataView cv=new CommentDetailDataView(getActivity());
		cv.setData(commentDetail);
		final ShowCommentDetailChoiceDataView choice=new ShowCommentDetailChoiceDataView(this);
		choice.setData(2);
		String ourl = API.Show.commentDetail;
		if("1".equals(detailType)){//视频回复列表接口
			ourl = API.Video.videoReplyList;
		}
		// The adapter must exist before the branch below, because the comment-URL setters store
		// commentInfo on it.
		adapter=new IncludeEmptyAdapter(getActivity(), ourl, CommentDetail.class,CommentDetailDataView.class);
		cv.setAdapter(adapter);
		// Without a parsed parent comment the list is requested with no content_id or comment_id.
		if(commentDetail!=null){
			adapter.param("content_id", commentDetail.getContentId());
			adapter.param("comment_id", commentDetail.getId());
			if(commentDetail.getUser()!=null){
				commentV.setText("回复"+commentDetail.getUser().getName()+":");
			}
		}
		if("1".equals(detailType)){
			setVideoDataComment();
		}else{
			setShowDataComment();
		}
		adapter.set("EMPTY_KEY_HINT", "暂无回复");
		adapter.set("EMPTY_KEY_PIC", R.drawable.comment_replies_pic_default);
		adapter.set("listView", listview);
		// Headers are added before setAdapter, in display order: comment, divider line, sort
		// choice.
		listview.addHeaderView(cv.getRootView());
		listview.addHeaderView(LayoutInflater.from(this).inflate(R.layout.view_line, null));
		listview.addHeaderView(choice.getRootView());
		listview.setAdapter(adapter);
		// next() asks for the first page; any later reply to a sort change reloads from page one
		// through refresh.
		adapter.next();
		listview.setAutoLoad();
		UserPreference userPreference=Ioc.get(UserPreference.class);
		headV.loadView(userPreference.head,R.drawable.default_user,true);
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			
			@Override
			public void onLoadSuccess(Task task, int total_page) {
				// A first page (total_page 1) carries the parent comment under "comment"; the
				// header is redrawn from it with its own reply box hidden, since this screen's
				// bottom bar does the replying.
				if(total_page==1&&task.getResult().success()){//刷新之后
					cv.setData(SafeJsonUtil.parseBean(task.getResult().json().getString("comment"), CommentDetail.class));
					cv.setReplyBoxVisible(false);
				}
			}
		});
		choice.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
			
			@Override
			public void order(boolean asc) {
				// true sends "asc" and false sends "desc"; refresh reloads from page one, so the
				// header comment is also redrawn.
				adapter.param("sort", asc?"asc":"desc");
				adapter.refresh();
			}
			
			@Override
			public void isPoster(boolean isPoster) {
				
			}
			
			@Override
			public void isHot(boolean isHot) {
				
			}
		});
		
	}

	
	/**
	 * Stores commentInfo on the adapter under "commenttag" once its four show-action URLs are set.
	 */
	private void setShowDataComment(){
		commentInfo.setCommentUrl("http://api.example/mag/circle/v2/show/contentAddComment");
		commentInfo.setCommentApplaudAddUrl("http://api.example/mag/circle/v1/show/applaudComment");
		commentInfo.setCommentApplaudCancelUrl("http://api.example/mag/circle/v1/show/cancelApplaudComment");
		commentInfo.setDeleteComment("http://api.example/mag/circle/v1/Show/commentDelete");
		adapter.set("commenttag", commentInfo);
	}
	
	/**
	 * Same as the show setup, but with the video endpoints from API.Video.
	 */
	private void setVideoDataComment(){
		commentInfo.setCommentUrl(API.Video.contentAddComment);
		commentInfo.setCommentApplaudAddUrl(API.Video.applaudComment);
		commentInfo.setCommentApplaudCancelUrl(API.Video.cancelApplaudComment);
		commentInfo.setDeleteComment(API.Video.deleteComment);
		adapter.set("commenttag", commentInfo);
	}
	
	@OnClick(R.id.comment)
	public void commentClick(){
		UserApi.afterLogin(this, new UserApi.LoginCallBack() {
			
			@Override
			public void onLogin() {
				Intent i=new Intent(getActivity(), CommonCommentActivity.class);
				i.putExtra("picupload", "open");
				i.putExtra("uploadType", "1");
				if(commentDetail!=null&&commentDetail.getUser()!=null){
					i.putExtra("hint", "回复"+commentDetail.getUser().getName()+":");
				}
				// commentCallBack is static on CommonCommentActivity, so it is assigned before
				// startActivity and holds a reference to this activity and its adapter.
				CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
					@Override
					public void onCommentSuccess(String inputContent,String pics,String users, int inputType,RichContent.Pic pic) {
						UserPreference userPreference=Ioc.get(UserPreference.class);
						Net n = Net.url(commentInfo.getCommentUrl());
						n.param("content", inputContent);
						if(commentDetail!=null){
							n.param("content_id", commentDetail.getContentId());
							n.param("comment_id", commentDetail.getId());
						}
						// inputType 1 sends the picture list; 2 with a picture sends the video id
						// and uses its thumbnail id as pics; any other type posts text only.
						if(inputType == 1){
							n.param("pics", pics);
						}
						if(inputType == 2 && pic!=null){
							n.param("video", pic.videoAid);
							n.param("pics", pic.thumbAid);
						}
						// An auth token from FMAgent.onEvent is added only when the partner key
						// resource is non-empty.
						if(!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))){
							String tokenKey = FMAgent.onEvent(Ioc.getApplicationContext());
							n.param("auth",tokenKey);
						}
						if(!TextUtils.isEmpty(users)){
							n.param("users", users);
						}
						n.post(new Task<Result>() {

							@Override
							public void onResult(Result result) {
								if(result.success()) {
									CommentDetail comment=SafeJsonUtil.parseBean(result.json().getString("comment"), CommentDetail.class);
									comment.setReplyInfo(null);
									// The new reply goes to the end of the loaded list, then the
									// list scrolls after a 100 ms delay so the added row can lay
									// out first.
									adapter.add(comment);
									listview.postDelayed(new Runnable() {
										
										@Override
										public void run() {
											listview.smoothScrollToPosition(listview.getBottom());
										}
									}, 100);
									// Clears the cached draft text and resets the cached at-users
									// to an empty JSON array, so the next reply starts blank.
									CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
									CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
								}
							}

						});
					}
				};
				getActivity().startActivity(i);
				overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
			}
		});
	}
	
	/**
	 * Assigned in onCreate and used by the callbacks, which all run after that.
	 */
	IncludeEmptyAdapter adapter;
	

}
