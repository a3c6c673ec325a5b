/*
 * Reuses the comment filter bar layout on a comment's detail page with only the time-order tab
 * active. The constructor hides the poster button and the hot label. bindView shows or hides the
 * bar and sets the header text. Each order press flips isAsc, restyles the tab and reports the new
 * value through the optional callback.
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
 * 评论详情排序布局
 */
public class ShowCommentDetailChoiceDataView extends DataView {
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
    @BindView(R.id.comment_hint)
    TextView commentHintV;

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

    /**
     * Runs after setView, which provides the layout these hidden views belong to. INVISIBLE keeps
     * their space, so the order tab stays in place.
     */
    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindView(Object object) {
        // A null item hides the whole bar; the header text is set in both cases.
        if(object == null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        commentHintV.setText("I 全部回复");
    }


    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        // Worked case: isAsc starts true, so the first press sets it false and shows 最新 with
        // icon_down_f. The next press shows 最早 with icon_up_f.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc?"最早":"最新");
        ordericonV.setImageResource(isAsc?R.drawable.icon_up_f:R.drawable.icon_down_f);
        // The hot underline and label color are reset on every press, so the hot side always looks
        // unselected.
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        isHot = false;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    public interface CommentChoiceCallback{
        public void isPoster(boolean poster);
        public void isHot(boolean isHot);
        public void order(boolean asc);
    }
}
