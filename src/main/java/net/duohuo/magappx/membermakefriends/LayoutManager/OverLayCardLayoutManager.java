/*
 * Stacks cards on top of each other at one fixed spot instead of scrolling them. Each layout pass
 * empties the view set, then adds at most the last two adapter items. Every item is measured,
 * centred horizontally and pushed down by the status bar height and fixed dp margins. Views added
 * later draw above earlier ones, so the last item ends up as the top card.
 */
package net.duohuo.magappx.membermakefriends.LayoutManager;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    public static final int MAX_SHOW_COUNT = 2; //显示的层叠数量
    public static float SCALE_GAP = 0.04f; //每一层的缩放比例叠加
    public static int TRANS_Y_GAP = IUtil.dip2px(Ioc.getApplication(),5); //每一层的偏移值叠加

    private static final String TAG = "swipecard";

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    boolean isPadding;

    public boolean isSetPadding(boolean isPadding) {
        this.isPadding = isPadding;
        return isPadding;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.e(TAG,"onLayoutChildren() called with: recycler = [" + recycler + "], state = [" + state + "]");
        // Every attached view goes to the scrap pool first, so each pass starts from an empty view
        // set and reuses views through the recycler.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if(itemCount<1){
            return;
        }

        //只显示两层
        int maxShowCount = itemCount < 2 ? 0 : itemCount - 2;
        // The start index keeps only the top two positions: 5 items lay out positions 3 and 4,
        // while 1 item lays out position 0 alone.
        for (int position=maxShowCount;position<itemCount;position++){


            View child = recycler.getViewForPosition(position);
            addView(child);

//　非全屏布局；
            measureChildWithMargins(child,0,0);
            int dx = (getWidth() - getDecoratedMeasuredWidth(child))/2;
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(child);
            // The margin repeats the terms the card adapter subtracts from the display height.
            // Example at density 3 with a 60px status bar, view height 1920 and child 1500:
            // heightSpace 420, margin 60+144+285=489, h=(420-489)/2+60=-34+60=26 (integer division
            // truncates toward zero), dy=26+144=170.
            int margin = IUtil.getStatusHeight()+IUtil.dip2px(Ioc.getApplication(),48)+IUtil.dip2px(Ioc.getApplication(),95);
            int h = (heightSpace-margin)/2 + IUtil.getStatusHeight();

            int dy = h + IUtil.dip2px(Ioc.getApplication(),48);


            LogUtil.i("zmh", position+"   getWidth():=" + getWidth() + "   getHeight()=" + getHeight() + "   " +  getDecoratedMeasuredWidth(child)+
            "   "+ getDecoratedMeasuredHeight(child));
            layoutDecoratedWithMargins(child,dx,dy,dx + getDecoratedMeasuredWidth(child)
                ,dy + getDecoratedMeasuredHeight(child));
        }
    }

}
