/*
 * Controls the comment filter bar. It has a toggle for showing only the poster's comments and two
 * mutually exclusive tabs, one sorting by hot and one by time, with the time tab flipping
 * direction on each press. Each handler first restyles colors, underline visibility, label text
 * and icon, then reports the new state through the optional CommentChoiceCallback. posterOnly,
 * isHot and isAsc live only in this instance, and bindView never resets them.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * 评论筛选排序布局
 */
public class ShowCommentChoiceDataView extends DataView {
    @BindView(R.id.poster)
    TextView posterV;
    @BindView(R.id.hotline)
    View hotlineV;
    @BindView(R.id.orderline)
    View orderlineV;
    @BindView(R.id.order)
    TextView orderV;
    @BindView(R.id.hot)
    TextView hotV;
    @BindView(R.id.ordericon)
    ImageView ordericonV;
    @BindView(R.id.hoticon)
    ImageView hoticonV;

    /**
     * isAsc starts true, so a first order press with no hot press before it yields false and shows
     * 最新 with icon_up_f.
     */
    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc = true;
    CommentChoiceCallback commentChoiceCallback;

    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
    }

    public ShowCommentChoiceDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object object) {
        // A null item hides the whole bar; any non-null item shows it.
        if(object == null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
            // Only an item whose text is exactly video hides the poster button. INVISIBLE keeps
            // its space, so the tabs do not shift. No branch restores it, so once hidden it stays
            // hidden for later bindings of this instance.
            if(object.toString().equals("video")){
                //视频时隐藏“只看楼主”按钮
                getRootView().findViewById(R.id.poster).setVisibility(View.INVISIBLE);
            }
        }
    }


    @OnClick(R.id.poster)
    public void onSelectPoster(){
        // Flip first, then style from the new value. When on, the text turns grey_dark with the
        // dark border; when off, it returns to grey_light with the plain border.
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly?grey_dark:grey_light);
        posterV.setBackgroundResource(posterOnly?R.drawable.btn_rectangle_grey_dark_border: R.drawable.btn_rectangle_grey_border);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    /**
     * Selecting hot resets the order label to "最早" and sets isAsc to false, so the next order
     * click flips it to true. isHot is set true here, so the callback receives true.
     */
    @OnClick(R.id.hotlayout)
    public void onSelectHot(){
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);
        orderV.setText("最早");
        ordericonV.setImageResource(R.drawable.icon_down_n);
        isAsc = false;
        isHot = true;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isHot(isHot);
        }
    }


    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        // Worked case: after a hot press isAsc is false. This press flips it to true and shows 最早
        // with icon_down_f; the next press shows 最新 with icon_up_f.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc?"最早":"最新");
        ordericonV.setImageResource(isAsc?R.drawable.icon_down_f:R.drawable.icon_up_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        // Clearing isHot keeps the two tabs exclusive, but the callback receives only order, never
        // isHot(false).
        isHot = false;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    /**
     * Each method receives the state as it stands just after the matching handler changes it.
     */
    public interface CommentChoiceCallback{
        public void isPoster(boolean poster);
        public void isHot(boolean isHot);
        public void order(boolean asc);
    }
}
