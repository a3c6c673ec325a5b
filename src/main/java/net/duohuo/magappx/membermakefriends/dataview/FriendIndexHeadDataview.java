/*
 * Renders the header of a member's friend profile from a JSON object: a swipeable photo pager with
 * page dots, plus text fields for name, age, body stats, likes, signature and tags. The
 * constructor inflates the layout and sizes the photo box from the screen width. bindView fills
 * the texts and installs a fresh pager adapter and page listener on each call. The flag
 * is_can_see_user_all_pics gates every photo after the first: those pages are blurred with a tip
 * overlay, and selecting them hides the name, description and like count. Every page's buy button
 * opens the buy_member_url of the current data.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.PageDotView;

public class FriendIndexHeadDataview extends DataView<JSONObject> {
    @BindView(R.id.pager)
    ViewPager pagerV;
    @BindView(R.id.dot)
    PageDotView dotV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.likenum)
    TextView likenumV;
    @BindView(R.id.sign)
    TextView signV;

    @BindView(R.id.constellation)
    TextView constellationV;
    @BindView(R.id.sex)
    TextView sexV;
    @BindView(R.id.goal)
    TextView goalV;
    @BindView(R.id.emotional)
    TextView emotionalV;
    @BindView(R.id.box)
    View boxV;
    @BindView(R.id.inforlayout)
    View inforlayoutV;

    @BindView(R.id.constellationicon)
    FrescoImageView constellationiconV;

    public FriendIndexHeadDataview(final Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_index_head_view, null);
        setView(view);
        // boxV is read right after setView, so the bound fields must already be populated by then;
        // this order has to stay.
        ViewGroup.LayoutParams layoutParams = boxV.getLayoutParams();
        // Keeps a 320:426 width-to-height ratio; on a 1080 px wide screen, 1080 * 426 / 320 =
        // 460080 / 320 = 1437 px after integer division.
        layoutParams.height = IUtil.getDisplayWidth() * 426 / 320;
        boxV.setLayoutParams(layoutParams);

        FrescoImageView placeholder = (FrescoImageView) view.findViewById(R.id.placeholder);
        // The placeholder gets the box's size; only the height was changed above, so the width is
        // whatever the layout already declares.
        placeholder.setWidthAndHeight(layoutParams.width, layoutParams.height);
    }

    @Override
    public void bindView(JSONObject data) {
        // Values are joined as SafeJsonUtil returns them, with a full-width comma; missing keys
        // are not handled separately here.
        nameV.setText(SafeJsonUtil.getString(data, "nickname") + "，" + SafeJsonUtil.getString(data, "birthday_age"));
        desV.setText(SafeJsonUtil.getString(data, "height") + "cm，" + SafeJsonUtil.getString(data, "weight") + "kg，" + SafeJsonUtil.getString(data, "distance") + "，" +
                SafeJsonUtil.getString(data, "active_time_str"));
        likenumV.setText(SafeJsonUtil.getString(data, "be_liked_num") + "人喜欢");
        signV.setText(SafeJsonUtil.getString(data, "intro"));

        constellationV.setText(SafeJsonUtil.getString(data, "constellation"));
        // match_type 1 shows sex_name; any other value shows role_name.
        sexV.setText(SafeJsonUtil.getString(data, SafeJsonUtil.getInteger(data, "match_type") == 1 ? "sex_name" : "role_name"));
        goalV.setText(SafeJsonUtil.getString(data, "make_friends_goal_name"));
        emotionalV.setText(SafeJsonUtil.getString(data, "emotional_state_name"));
        constellationiconV.loadView(SafeJsonUtil.getString(data, "constellation_icon"), R.drawable.meet_icon_constellation);
        // The adapter and listeners below capture this array, so the pages and dot count come from
        // this call's pic_list.
        final JSONArray picArray = SafeJsonUtil.getJSONArray(data, "pic_list");

        // A new adapter replaces the previous one on every bind, so the pager is rebuilt from the
        // current pic_list.
        pagerV.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough.
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.friend_index_viewpager_item, null);
                container.addView(view);
                FrescoImageView pic = (FrescoImageView) view.findViewById(R.id.pic);
                View tip = view.findViewById(R.id.tip);
                // Only position 0 is always shown clear; later photos are blurred and show the tip
                // unless the flag is exactly "1". For example, flag "0" at position 2 blurs, while
                // flag "1" at position 2 does not.
                if (position > 0 && !"1".equals(SafeJsonUtil.getString(getData(), "is_can_see_user_all_pics"))) {
                    tip.setVisibility(View.VISIBLE);
                    // Fresco's iterative box blur with 3 iterations and a radius of 10.
                    pic.setPostProcessor(new IterativeBoxBlurPostProcessor(3, 10));
                } else {
                    tip.setVisibility(View.GONE);
                }
                // Each page loads the pic of the pic_list entry at its own position, with
                // image_def as the placeholder.
                pic.loadView(SafeJsonUtil.getString(SafeJsonUtil.getJSONObjectFromArray(picArray, position), "pic"), R.color.image_def);
                // All pages share the single buyClick listener.
                view.findViewById(R.id.buy).setOnClickListener(buyClick);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page when the pager drops it, undoing the addView in
                // instantiateItem.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return picArray.size();
            }
        });

        // Sets a dot size of 1 dp, then the focused and normal dot drawables.
        dotV.setDotSize(IUtil.dip2px(context, 1));
        dotV.setCheckBg(R.drawable.dot_page_light_f, R.drawable.dot_page_light_n);
        // The dot count is fixed to the pic_list size at bind time, matching getCount.
        dotV.bindPgeView(pagerV, picArray.size());

        pagerV.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixel) {
                // Only logs the position, fraction and pixel offset; no view is changed.
                LogUtil.i("zmh", position + "  " + offset + "  " + offsetPixel);
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the blur rule: when a locked photo is selected (position > 0 and the
                // flag is not "1"), the name, description and like count are hidden. Returning to
                // page 0 shows them again.
                boolean defaultISee = "1".equals(SafeJsonUtil.getString(getData(), "is_can_see_user_all_pics"));
                boolean isClean = false;
                if (!defaultISee && position > 0) {
                    isClean = true;
                }
                nameV.setVisibility(isClean ? View.GONE : View.VISIBLE);
                desV.setVisibility(isClean ? View.GONE : View.VISIBLE);
                likenumV.setVisibility(isClean ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Reads buy_member_url from the current data at click time, not at bind time.
     */
    View.OnClickListener buyClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "buy_member_url"));
        }
    };

}
