/*
 * Builds the full-screen match popup for one user. It loads their photo and closes on a tap of the
 * outer layout; its button closes it and opens FriendIndexActivity with the same userId and
 * picUrl.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;

/** Shown when a like matched (both like each other): the person's photo and a way to their meet home; a tap beside closes it. */
public class MeetMatchingPopwindow extends PopupWindow {

    public MeetMatchingPopwindow(final Context context, final String userId, final String picUrl) {
        super(LayoutInflater.from(context).inflate(R.layout.meet_matching_popwindow, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrescoImageView) getContentView().findViewById(R.id.pic)).loadView(picUrl, R.color.image_def);
        getContentView().findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.tv_operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The extra keys "userId" and "picUrl" match FriendIndexActivity's @Extra field
                // names, so the meet home loads this user and shows this photo while loading.
                context.startActivity(new Intent(context, FriendIndexActivity.class).putExtra("userId", userId).putExtra("picUrl", picUrl));
            }
        });
    }

    public void show(Activity activity) {
        // Anchored to the activity's decor view, centered, with no offset, so it should be called
        // once the activity's window is showing.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
