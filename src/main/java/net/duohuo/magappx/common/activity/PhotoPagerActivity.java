/*
 * Builds a full-screen black ViewPager in code. Each page's FrescoImageView is created when the
 * pager asks for it and removed when the page leaves. The extra pics must be present, since
 * getCount reads its length. The start page is set before the pager becomes the content.
 */
package net.duohuo.magappx.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The pictures of the extra "pics" (their URLs) one to a page, opened at the extra "index". */
public class PhotoPagerActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] pics = getIntent().getStringArrayExtra("pics");
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its view itself, because instantiateItem returns the
                // view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(PhotoPagerActivity.this, null);
                picV.loadView(pics[position], R.color.image_def);
                container.addView(picV);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager keep only the pages near the current one.
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an index beyond the range; for example, index 5 with 3 pictures opens
        // the last one.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
        // MagBaseActivity's setContentView wraps the pager under the title bar, because the pager
        // has no navigator_bar.
        setContentView(pager);
    }
}
