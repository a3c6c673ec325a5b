/*
 * Shows a two-page chat screen inside a home tab, with a CommunicationFragment on page 0 and a
 * ConversationFragment on page 1, switched by swiping or by tapping the two header labels. When a
 * non-negative "homePosition" argument is given, onActivityCreated styles the header and status
 * bar from that tab's TabConfig entry and passes a style value to the conversation page before the
 * pager adapter is set. A page-change listener keeps page 0 behind login: it sends a logged-out
 * user back to page 1 and returns to page 0 once UserApi reports a login. The same listener dims
 * the unselected label and shows the selected one's marker. The action icon opens a ChatPopupView
 * for logged-in users, and refresh is passed on to the conversation page.
 */
package net.duohuo.magappx.chat.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.view.ChatPopupView;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.FormUtil;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

public class MessageFragment extends TabFragment {

	@BindView(R.id.page)
	ViewPager pageView;
	@BindView(R.id.navi_action)
	ImageView naviActionV;
	@BindView(R.id.communication)
	ViewGroup communicationV;
	@BindView(net.duohuo.core.R.id.message)
	ViewGroup messageV;
	@BindView(R.id.navigator_bar)
	LinearLayout navigatorBarV;
	@BindView(R.id.left_box)
	LinearLayout leftBoxV;
	@BindView(R.id.left_logo)
	ImageView leftlogoV;
	@BindView(R.id.tv_address_list)
	TextView tvAddressList;
	@BindView(R.id.tv_message)
	TextView tvMessage;
	
	/**
	 * Both child pages are created once with this fragment, and the adapter below returns these
	 * same instances, so arguments set on them here reach the pages the pager shows.
	 */
	CommunicationFragment communicationFragment = new CommunicationFragment();
	ConversationFragment aliConversationFragment = new ConversationFragment();
	FragmentStatePagerAdapter adapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_message,null);
		// Binding fills every @BindView field and hooks the @OnClick methods, and all later
		// methods rely on those fields being set.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TabConfig tabConfig = TabConfig.getInstance();
		// -1 is the default when no position was passed, and then the whole styling block is
		// skipped so the layout's own header look stays.
		int position = getArguments().getInt("homePosition",-1);
		if(position >= 0){
			TabConfig.TabBean tab = (TabConfig.TabBean) tabConfig.getTabs().get(position);
			Bundle bundle = new Bundle();
			// Tab styles above 1 become 2, and 1 or less become 1, so style 3 gives 2 and style 0
			// gives 1. The bundle is set before the adapter attaches the page, so the page sees it
			// when it is created.
			bundle.putInt("style",tab.getStyle() > 1 ? 2:1);
			aliConversationFragment.setArguments(bundle);
			leftBoxV.setVisibility(View.VISIBLE);
			// A missing colour falls back to white, and lowercasing lets the white check below
			// also match "#FFFFFF".
			String naviColor = tab.getNavi_color() == null? "#ffffff":tab.getNavi_color().toLowerCase();
			navigatorBarV.setBackgroundColor(Color.parseColor(naviColor));

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				View blankF = getView().findViewById(R.id.blank_for_statue);
				blankF.setVisibility(View.VISIBLE);
				int statusBarHeight1 = IUtil.getStatusHeight();
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)blankF.getLayoutParams();
				// The height is in pixels and is compared against 18 and 50 dp converted to
				// pixels. At density 3 those bounds are 54 and 150, so a 72 px bar is applied,
				// while a 0 px result leaves the spacer at its layout height.
				layoutParams.height = statusBarHeight1;
				// only apply a plausible status bar height
				if (layoutParams.height < IUtil.dip2px(getContext(), 50) && layoutParams.height> IUtil.dip2px(getContext(), 18)) {
					blankF.setLayoutParams(layoutParams);
				}
				// white status bar before M can't use dark icons, so tint it instead
				if("#ffffff".equals(naviColor) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
					blankF.setBackgroundColor(Color.parseColor("#22000000"));
				else
					blankF.setBackgroundColor(Color.parseColor(naviColor));
			}

			tvAddressList.setTextColor(Color.parseColor(tab.getNavi_title_color()));
			tvMessage.setTextColor(Color.parseColor(tab.getNavi_title_color()));
			// Child 1 of each label group is the part the page listener shows or hides to mark the
			// selected page, so here it takes the title colour.
			messageV.getChildAt(1).setBackgroundColor(Color.parseColor(tab.getNavi_title_color()));
			communicationV.getChildAt(1).setBackgroundColor(Color.parseColor(tab.getNavi_title_color()));
			// The action icon drawable is chosen by tab position, from the "navi_" prefix and the
			// "_action_group" suffix.
			naviActionV.setImageResource(FormUtil.getImgName("navi_",position,"_action_group"));
			int naviLeft = tab.getNavi_left();
			// A value of 0 hides the left box, and 2 shows the left logo for this position. Any
			// other value keeps the box visible, as set above, with no logo change.
			switch (naviLeft){
				case 0:
					leftBoxV.setVisibility(View.GONE);
					break;
				case 2:
					leftlogoV.setVisibility(View.VISIBLE);
					int id = FormUtil.getImgName("navi_",position,"_left_logo");
					leftlogoV.setImageResource(id);
					break;
			}
		}
		// Page 0 is the communication page and page 1 the conversation page. The listener and the
		// click handlers below depend on this order and on the count of 2.
		adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				if(position == 0){
					return  communicationFragment;
				}else{
					return aliConversationFragment;
				}
			}

			@Override
			public int getCount() {
				return 2;
			}
		};

		pageView.setAdapter(adapter);
		pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// A logged-out user who reaches page 0 is moved back to page 1, and afterLogin
				// gets a callback that moves to page 0 once login completes. Returning early
				// leaves the labels showing page 1.
				if(!UserApi.checkLogin() && position == 0){
					pageView.setCurrentItem(1);
					UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
						@Override
						public void onLogin() {
							pageView.setCurrentItem(0);
						}
					});
					return;
				}
				// The selected label's child 0 is at full opacity with child 1 shown, and the
				// other label is at 0.6 opacity with child 1 hidden.
				if(position == 0){
					ViewHelper.setAlpha(messageV.getChildAt(0),0.6f);
					messageV.getChildAt(1).setVisibility(View.GONE);
					ViewHelper.setAlpha(communicationV.getChildAt(0),1);
					communicationV.getChildAt(1).setVisibility(View.VISIBLE);

				}else{
					ViewHelper.setAlpha(messageV.getChildAt(0),1);
					messageV.getChildAt(1).setVisibility(View.VISIBLE);
					ViewHelper.setAlpha(communicationV.getChildAt(0),0.6f);
					communicationV.getChildAt(1).setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// The screen opens on the conversation page, which the listener does not hold behind
		// login.
		pageView.setCurrentItem(1);
	}

	@OnClick(R.id.communication)
	public void onCommunication(){
		// This moves only when page 1 is showing, with a smooth scroll, and the page listener then
		// runs the login check for page 0.
		if(pageView.getCurrentItem() == 1){
			pageView.setCurrentItem(0,true);
		}
	}
	@OnClick(net.duohuo.core.R.id.message)
    public void onMessage(){
		if(pageView.getCurrentItem() == 0){
			pageView.setCurrentItem(1,true);
		}
    }

	@OnClick(R.id.navi_action)
	public void onNavActionClick(View view) {
		// A click can arrive after the fragment is detached, when there is no activity to show a
		// popup or open login from.
		if(getActivity() == null){
			return;
		}
		if (!UserApi.checkLogin()) {
			intentToLogin();
			return;
		}
		ChatPopupView popupView = new ChatPopupView(getActivity());
		popupView.showAtLocation(pageView, Gravity.CENTER, 0, 0);
		SiteConfig options = Ioc.get(SiteConfig.class);
		// The popup's setup section is shown only when groupOpenUserCreate is exactly "1". The
		// comparison is made on the literal, so a null flag just hides it.
		popupView.setSetupLayoutVisible("1".equals(options.groupOpenUserCreate));
	}

	private void intentToLogin() {
		UrlSchemeProxy.login(getActivity()).go();
	}

    @Override
    public void refresh() {
        super.refresh();
        // The conversation page is refreshed whichever page is showing.
        aliConversationFragment.refresh();
    }
}
