/*
 * Shows the same two-page chat screen as a standalone screen, registered under the
 * FragmentSchemeName "message", with a back control that finishes its activity. It shares the
 * tab-hosted version's layout, page order, login gate on page 0, label switching and action popup.
 * It reads no tab configuration: the header is always white, and the conversation page's style
 * comes from the activity intent's "style" extra. refresh reaches the conversation page only while
 * that page is current.
 */
package net.duohuo.magappx.chat.fragment;

import android.graphics.Color;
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

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.view.ChatPopupView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

@FragmentSchemeName("message")
public class MessageFromIconFragment extends TabFragment {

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
	 * Both pages are created once, and the adapter returns these instances, so the style set below
	 * reaches the conversation page it shows.
	 */
	CommunicationFragment communicationFragment = new CommunicationFragment();
	ConversationFragment aliConversationFragment = new ConversationFragment();
	FragmentStatePagerAdapter adapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_message,null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The back control is shown only in this version, and it closes the hosting activity.
		getView().findViewById(R.id.navi_back).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().finish();
			}
		});
		Bundle bundle = new Bundle();
		try {
			// The extra arrives as a string, and a missing or non-numeric value throws in parseInt
			// and falls back to 1. So "2" gives 2 and "abc" gives 1. Unlike the tab version, other
			// numbers pass through unchanged, so "5" stays 5.
			bundle.putInt("style", Integer.parseInt(getActivity().getIntent().getStringExtra("style")));
		}catch (Exception e){
			bundle.putInt("style",1);
		}
		// Set before the adapter attaches the page, so the style is in place when the conversation
		// page is created.
		aliConversationFragment.setArguments(bundle);
		leftBoxV.setVisibility(View.VISIBLE);
		// The header is fixed white here, with no title colours, status bar spacer or left logo
		// applied.
		String naviColor = "#ffffff";
		navigatorBarV.setBackgroundColor(Color.parseColor(naviColor));
		// Page 0 is the communication page and page 1 the conversation page, and the listener,
		// click handlers and refresh all depend on this order.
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
				// A logged-out user who reaches page 0 is bounced to page 1 and sent to page 0 by
				// the callback once login completes. The early return keeps the labels on page 1.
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
				// The current page's label is fully opaque with its second child shown, and the
				// other label is at 0.6 opacity with its second child hidden.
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
		// The screen opens on the conversation page, which has no login check.
		pageView.setCurrentItem(1);
	}

	@OnClick(R.id.communication)
	public void onCommunication(){
		// A smooth scroll happens only from page 1, and the listener then applies the login check.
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
		// There is no activity to show the popup or open login from once the fragment is detached.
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
		// The setup section shows only for the exact flag value "1", and a null flag hides it.
		popupView.setSetupLayoutVisible("1".equals(options.groupOpenUserCreate));
	}

	private void intentToLogin() {
		UrlSchemeProxy.login(getActivity()).go();
	}

    @Override
    public void refresh() {
      		super.refresh();
		// While page 0 is showing, only the base refresh runs and the conversation page is left
		// alone.
		if(pageView.getCurrentItem() == 1) {
			aliConversationFragment.refresh();
		}

    }
}
