/*
 * Shows up to four search entries, each as an image and title in one of four fixed slots, plus a
 * fifth box that opens the tool list. Tapping a slot records its title and link as a browse record
 * and then opens the link. The three arrays are filled in slot order, so index i of each refers to
 * the same slot.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {

    @BindViews({R.id.pic_box1, R.id.pic_box2, R.id.pic_box3, R.id.pic_box4})
    View[] picBoxV;
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic4})
    FrescoImageView[] imageView;
    @BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4})
    TextView[] textView;


    public IndexSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_data_view, null));
    }

    @Override
    public void bindView(List<IndexSearchBean> list) {
        if(list != null && list.size() > 0){
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Caps at four because only four slots exist: six items fill slots 0 to 3, and two
            // items fill slots 0 and 1.
            int max = list.size() > 4 ? 4 : list.size();
            // Every slot is first made INVISIBLE so a slot filled by an earlier, longer list does
            // not stay on screen. INVISIBLE keeps the slot's space in the layout.
            for (int i = 0; i < 4; i++) {
                picBoxV[i].setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < max; i++) {
                picBoxV[i].setVisibility(View.VISIBLE);
                imageView[i].loadView(list.get(i).getPic(), R.color.image_def);
                textView[i].setText(list.get(i).getTitle());
                // A copy of i so the click listener can capture it.
                int finalI = i;
                picBoxV[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 记录浏览记录
                        BrowseRecords.browseRecords(list.get(finalI).getTitle(),list.get(finalI).getLink());

                        UrlScheme.toUrl(getContext(), list.get(finalI).getLink());
                    }
                });
            }
        } else {
            // The section is hidden on empty input and shown again when a later list has items.
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_box5)
    public void moreViewClick() {
        UrlSchemeProxy.toollist(getContext()).go();
    }

}
