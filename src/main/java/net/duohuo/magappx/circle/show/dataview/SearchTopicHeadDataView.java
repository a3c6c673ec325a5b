/*
 * A header for topic search: with no data it shows only a title for the popular topics list, and
 * with an IconName it also shows a row offering to create that topic. bindView switches between
 * the two states on null, and a tap on the row reaches the item listener only when data is bound.
 * Its view ids come partly from the core module's R class and partly from the app's.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The layout mixes ids from two R classes, so each binding must use the same class here and in the
 * generated binding.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    /**
     * The view must be set in the constructor so the bound fields exist before the first bindView.
     */
    public SearchTopicHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_search_topic_head, null);
        setView(view);
    }

    /**
     * A null bean is the empty state: the row is hidden, the title changes, and no other view is
     * touched.
     */
    @Override
    public void bindView(IconName data) {
        boolean empty = data == null;
        itemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        titleV.setText(empty ? "圈子热门话题" : "相关话题");

        if(empty){
            return;
        }
        iconV.setImageURI(Uri.parse("res://" + context.getPackageName() + "/2131166371"), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText("点击创建新话题");
        infoV.setTextColor(context.getResources().getColor(net.duohuo.magapp.R.color.text_link));
    }

    /**
     * Both checks are needed: the empty header has no data, so its clicks are ignored even with a
     * listener set.
     */
    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        if (onItemClickListener != null && getData() != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }

    public interface OnItemClick{
         void onItemClickListener(Object data);
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
