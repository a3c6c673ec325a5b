/*
 * Builds a full-screen popup from the meet tip layout and fills its icon, title, message and
 * button text in the constructor; the button does nothing until addClickCallback sets what it
 * runs.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/** A notice over the screen: icon, title, message and one button, whose tap goes to the ClickCallback. */
public class IndexRunIntoSbPopwindow extends PopupWindow {

    public interface ClickCallback {
        void clickCallback();
    }

    public IndexRunIntoSbPopwindow(Context context, Drawable drawable, String title, String msg, String btn) {
        // Sized MATCH_PARENT both ways so the layout covers the whole window.
        super(LayoutInflater.from(context).inflate(R.layout.meet_tip_popwindow, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ImageView) getContentView().findViewById(R.id.icon)).setImageDrawable(drawable);
        ((TextView) getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) getContentView().findViewById(R.id.des)).setText(msg);
        ((TextView) getContentView().findViewById(R.id.tv_operate)).setText(btn);
    }

    /**
     * Replaces any earlier listener; the popup is not dismissed here, so the callback must dismiss
     * it if it should close.
     */
    public void addClickCallback(final ClickCallback clickCallback) {
        getContentView().findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallback.clickCallback();
            }
        });
    }
}
