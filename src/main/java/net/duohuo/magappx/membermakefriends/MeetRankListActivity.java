/*
 * Shows a ranking screen with a strip of recently online users above three paged user lists, built
 * only once the user is logged in and a location fix has arrived. onCreate sends users who are not
 * logged in to login and closes; otherwise it sets the two navigator actions and calls
 * getPermission. getPermission either asks for location permissions, continuing in
 * onRequestPermissionsResult, or starts the Baidu location client at once. The first non-null fix
 * is stored in locationBean, the client is stopped, and initData builds the top view, the
 * pull-to-refresh hook, the tab indicator and the pager. locationBean and fragments are shared by
 * the location callback, the pager adapter, the refresh listener and onActivityResult, so initData
 * must run after the coordinates are set.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.dataview.RecentOnlineUserDataView;
import net.duohuo.magappx.membermakefriends.fragment.MeetRankListFragment;
import net.duohuo.magappx.membermakefriends.model.MeetUserItem;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@SchemeName("meetRank")
public class MeetRankListActivity extends MagBaseActivity {

    /**
     * One fragment per tab, filled in initData, with list index equal to pager position and to the
     * index into tabs; stays empty until a location fix arrives.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles read by the navigator by index; the three entries must match the three fragments
     * and the navigator count of 3.
     */
    String[] tabs = {"人气", "新人", "附近"};

    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager pageView;
    @BindView(R.id.topbox)
    LinearLayout topBoxV;
    @BindView(R.id.sticky)
    RefreshScollStickyNavLayout stickyNavLayout;

    /**
     * Null until initData builds the pager; the refresh listener checks it before touching any
     * fragment.
     */
    private FragmentPagerAdapter pagerAdapter;


    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the request made in
     * getPermission.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Fine and coarse location are requested together, and hasAllPermissionsGranted requires every
     * entry to be granted.
     */
    final String[] PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };
    /**
     * Created in initLocation and stopped in its own callback after the first non-null fix.
     */
    public LocationClient mLocationClient;
    /**
     * Filled by the location callback and read both for the recently-online request and for every
     * fragment's arguments.
     */
    public LocationBean locationBean = new LocationBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_rank_list);
        setTitle("榜单");
        // Returning here skips the navigator setup and the permission request, so nothing
        // location-related starts for a user who is not logged in.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            finish();
            return;
        }

        getNavigator().setAction(R.drawable.meet_navi_btn_matchcenter_n, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the red-dot image before leaving, so the action shows its normal icon on
                // return.
                setRedDotView(false);
                UrlSchemeProxy.meetLike(getActivity()).go();

            }
        });

        getNavigator().setSecondAction(R.drawable.meet_navi_btn_filter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScreenActivity.class);
                startActivity(intent);

            }
        });


        // Starts the chain permission, then location, then initData; the lists and top view do not
        // exist until that chain finishes.
        getPermission();
    }

    /**
     * When judgePermissions returns true, both permissions are requested and work continues in
     * onRequestPermissionsResult; when it returns false, locating starts right away.
     */
    private void getPermission() {
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(getActivity());

        if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            initLocation();
        }
    }


    /**
     * A null location is ignored and the client keeps running; the first non-null one is copied
     * into locationBean before initData, because initData and the pager adapter read those
     * coordinates.
     */
    public void initLocation() {
        mLocationClient = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开GPS
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                locationBean.setLatitude(bdLocation.getLatitude());
                locationBean.setLongitude(bdLocation.getLongitude());
                initData();

                // Stopping after the first fix keeps initData from running again, since each call
                // adds another top view and three more fragments.
                mLocationClient.stop();
            }
        });
        mLocationClient.start();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only when the request code matches and every result is granted; in any
        // other case a toast reporting that location permission is blocked is shown.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            initLocation();
        } else {
            showToast("位置权限已被禁止");
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry; an empty array has no denied entry and
     * so yields true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Must run once, after locationBean holds coordinates, because the request parameters and the
     * fragment arguments read them.
     */
    private void initData() {

        // The same view is filled by the request below and faded by the scroll listener.
        final RecentOnlineUserDataView onlineUserDataView = new RecentOnlineUserDataView(getActivity());

        topBoxV.addView(onlineUserDataView.getRootView());

        // Asks for recently online users near the stored coordinates; on success the list is
        // parsed into MeetUserItem objects and handed to the view, and on failure the view is left
        // as it is.
        Net net = Net.url(API.MemberMakeFriends.latelyOnline);
        net.param("longitude", locationBean.getLongitude());
        net.param("latitude", locationBean.getLatitude());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && onlineUserDataView != null) {
                    onlineUserDataView.setData(SafeJsonUtil.parseList(result.getList(), MeetUserItem.class));
                }
            }
        });


        stickyNavLayout.setObserverView(findViewById(R.id.observer));
        // Pull-to-refresh reloads only the list on the tab currently shown; before the pager
        // exists it does nothing, and any exception, such as a failed cast or a null adapter,
        // reports a refresh failure to the sticky layout.
        stickyNavLayout.setOnRefreshListener(new RefreshScollStickyNavLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (pagerAdapter != null) {
                        // Casting from fragments assumes each tab fragment is a BaseFragment.
                        // Reading the list directly leaves that fragment's arguments as they are.
                        BaseFragment fragment =
                                (BaseFragment) fragments.get(pageView.getCurrentItem());
                        DataPageAdapter adapter = fragment.getAdapter();
                        if (pagerAdapter != null) {
                            // The callback is installed before refresh() so it is in place when
                            // the load completes; it reports back only when amount is 1, with a
                            // "refresh complete" text on success or the server message otherwise.
                            adapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                @Override
                                public void onLoadSuccess(Task task, int amount) {
                                    if (amount == 1) {
                                        stickyNavLayout.onTopBack(true,
                                                task.getResult().success() ? "刷新完成" : task.getResult().msg());
                                    }
                                }
                            });
                            adapter.refresh(); //刷新
                        }
                    }
                } catch (Exception e) {
                    stickyNavLayout.onTopBack(true, "刷新失败");
                }
            }
        });
        stickyNavLayout.setScrollStatedChangeListener(new RefreshScollStickyNavLayout.ScrollStatedChange() {
            @Override
            public void onChange(boolean isAnim, float animRate) {
                // The top strip fades as the layout collapses: animRate 0.25 gives alpha 0.75, and
                // animRate 1 makes it fully transparent.
                onlineUserDataView.getRootView().setAlpha(1 - animRate);
            }
        });


        // The three fragments are alike; they differ only by the orderType argument given in
        // getItem.
        fragments.add(new MeetRankListFragment());
        fragments.add(new MeetRankListFragment());
        fragments.add(new MeetRankListFragment());

        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);

        // Each title scales on selection and jumps the pager to its index when clicked; getCount
        // is fixed at 3 and must stay in step with tabs and fragments.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                                       @Override
                                       public IPagerTitleView getTitleView(Context context, final int index) {
                                           SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                                           titleView.setText(tabs[index]);
                                           titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                           titleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.grey_light));
                                           titleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.white));
                                           titleView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   pageView.setCurrentItem(index);
                                               }
                                           });
                                           return titleView;
                                       }

                                       @Override
                                       public IPagerIndicator getIndicator(Context context) {
                                           WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                                           indicator.setFillColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
                                           return indicator;
                                       }

                                       @Override
                                       public int getCount() {
                                           return 3;
                                       }
                                   }
        );
        magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager so swiping moves the highlighted tab and tab clicks move the
        // page.
        ViewPagerHelper.bind(magicIndicator, pageView);

        // getItem returns the existing fragment from the list instead of a new one, first giving
        // it fresh arguments: the current coordinates, refreshable false and orderType = position
        // + 1, so position 0 gets orderType 1 and position 2 gets orderType 3.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                Bundle args = new Bundle();
                args.putDouble("longitude", locationBean.getLongitude());
                args.putDouble("latitude", locationBean.getLatitude());
                args.putBoolean("refreshable", false);
                args.putInt("orderType", position + 1);

                fragments.get(position).setArguments(args);
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // FragmentPagerAdapter builds each fragment's manager tag from this id, so each
            // instance gets an id of its own.
            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                // Any exception raised while committing the pager's pending fragment transaction
                // is caught here instead of reaching the caller.
                try {
                    super.finishUpdate(container);
                } catch (Exception nullPointException) {
                }
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            // POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter
            // is notified, so pages are re-created.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        // A limit of 3 is more than the two neighbours a three-page pager needs, so every tab
        // stays alive and keeps its loaded list when switching.
        pageView.setOffscreenPageLimit(3);
        pageView.setAdapter(pagerAdapter);
        pageView.setCurrentItem(0);


        stickyNavLayout.setSystemTime(System.currentTimeMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against an empty list: before initData runs, getCurrentItem is 0 and 0 < 0 is
        // false, so nothing is forwarded; otherwise the result goes to the visible tab's fragment.
        if (pageView.getCurrentItem() < fragments.size()) {
            Fragment item = fragments.get(pageView.getCurrentItem());

            item.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * true shows the matchcenter_f image and false the matchcenter_n image on the navigator's
     * first action.
     */
    public void setRedDotView(boolean isRed) {
        getNavigator().getNaviActionV().setImageResource(isRed ? R.drawable.meet_navi_btn_matchcenter_f : R.drawable.meet_navi_btn_matchcenter_n);
    }
}
