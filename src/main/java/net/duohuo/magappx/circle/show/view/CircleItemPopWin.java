/*
 * A focusable drop-down popup with two buttons. Each button first dismisses the popup, then
 * reports to the single callback set through setOnClickCallback. The callback must be set before
 * show, because both listeners call it without a null check.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The "more" popup of a post row: applaud (or take the applaud back) and comment. isPraise tells
 * which of the two the applaud button offers and is handed back to praiseCallback.
 */
public class CircleItemPopWin extends PopupWindow {

    public interface OnClickCallback {
        void praiseCallback(boolean isPraise);

        void commentCallback();
    }

    OnClickCallback onClickCallback;

    public CircleItemPopWin(Context context, final boolean isPraise) {
        // Wraps the inflated layout at its content size, and the final true makes the popup
        // focusable.
        super(View.inflate(context, R.layout.show_item_pop_win, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView praiseV = (TextView) getContentView().findViewById(R.id.zan);
        // The label offers to applaud when isPraise is true and to take the applaud back
        // otherwise.
        praiseV.setText(isPraise ? "赞" : "取消");
        praiseV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the popup before the callback starts a login or opens
                // another screen.
                dismiss();
                onClickCallback.praiseCallback(isPraise);
            }
        });
        getContentView().findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onClickCallback.commentCallback();
            }
        });
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        // Replaces any earlier callback, since only one is kept.
        this.onClickCallback = onClickCallback;
    }

    /** Opens under the anchor (the row's more button). */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
