/*
 * Shows up to ten saved search history entries as tappable tags in a flow layout, and lets the
 * user delete the whole history after confirming. bindView rebuilds the tags from the given list
 * and hides the section when the list is null or empty. Tapping a tag passes its text to the
 * single listener set through AddOnClickListener. The close box deletes every HotSearchHistoryBean
 * row from the database and then rebinds with null, which hides the section.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>>{


    @BindView(R.id.topic_flow_layout)
    SimpleFlowLayout topicFlowLayoutV;
    DhDB db;
    /**
     * Single listener slot, and a later AddOnClickListener call replaces it. It is read at tap
     * time, so it may be set after bindView.
     */
    OnClickListener onClickListener;

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.hot_searchw_history_data_view, null));
        db = Ioc.get(DhDB.class);
    }

    @Override
    public void bindView(List<HotSearchHistoryBean> beans) {
        // Old tags are removed first so that rebinding does not add tags on top of the previous
        // ones.
        topicFlowLayoutV.removeAllViews();
        if(beans!=null&&beans.size()>0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Caps the tag count at ten: a list of 13 beans gives tags for indices 0 to 9, and a
            // list of 3 gives all three.
            int max = beans.size() > 10 ? 10 : beans.size();
            for (int i = 0; i < max; i++) {
                LinearLayout tag_item = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.hot_searchw_ord_data_view_item, null);
                tag_item.findViewById(R.id.hot_icon).setVisibility(View.GONE);
                ((TextView) tag_item.findViewById(R.id.name)).setText(beans.get(i).getText());
                topicFlowLayoutV.addView(tag_item);
                // A copy of i is needed because the anonymous listener can capture only
                // effectively final locals.
                int finalI = i;
                tag_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickListener!=null){
                            onClickListener.onClickListener(beans.get(finalI).getText());
                        }
                    }
                });
            }
        }else{
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.close_box)
    public void cleanClick() {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getContext(), "提示", "确认删除全部搜索历史？", new DialogCallBack() {
            @Override
            public void onClick(int index) {
                if (index == DialogInterface.BUTTON_POSITIVE) {
                    db.deleteAll(HotSearchHistoryBean.class);
                    // Rebinding with null clears the tags and hides the section without reading
                    // the database again.
                    bindView(null);
                }
            }
        }).show();
    }


    public void AddOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(String text);
    }
}
