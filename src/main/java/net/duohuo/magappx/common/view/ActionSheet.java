/*
 * Choices are collected with setItems, and each call to show builds a fresh Dialog from the items
 * at that moment. Each choice row closes the dialog before reporting its index, and the trailing
 * 取消 row only closes it.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** A list of choices over the bottom of the screen; the chosen one's index goes to the listener, 取消 closes it. */
public class ActionSheet {

    public interface OnActionClickListener<T> {
        void onAction(T t);
    }

    final Context context;

    final List<String> items = new ArrayList<>();

    /**
     * One flag for the whole sheet: when it is set, every choice row is red.
     */
    boolean warn;

    OnActionClickListener<Integer> onActionClickListener;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String... items) {
        this.items.clear();
        // Replaces the earlier choices rather than adding to them.
        this.items.addAll(Arrays.asList(items));
    }

    /** One choice; warn shows it in red (a step that can't be taken back lightly). */
    public void setItems(String item, boolean warn) {
        setItems(item);
        this.warn = warn;
    }

    /** May be set after show. */
    public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void show(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundResource(R.color.grey_bg);
        for (int i = 0; i < items.size(); i++) {
            // Captured per row, so each click reports its own position, 0 for the first choice.
            final int index = i;
            TextView item = row(activity, items.get(i), warn ? R.color.short_red : R.color.grey_dark, box);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, whether or not a listener is
                    // set.
                    dialog.dismiss();
                    if (onActionClickListener != null) {
                        onActionClickListener.onAction(index);
                    }
                }
            });
        }
        TextView cancel = row(activity, "取消", R.color.grey_light, box);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = IUtil.dip2px(activity, 6);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // A transparent window background removes the dialog's default frame, so the rows reach
        // the screen edges.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        // Set after setContentView: the window fills the width at the bottom and wraps the rows'
        // height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    TextView row(Context context, String text, int color, LinearLayout box) {
        TextView row = new TextView(context);
        row.setText(text);
        // 16 is in sp, the TextView default unit; each row is 48dp high.
        row.setTextSize(16);
        row.setTextColor(context.getResources().getColor(color));
        row.setGravity(Gravity.CENTER);
        row.setBackgroundResource(R.color.white);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 48));
        // 1px, not dp: the grey_bg box shows through as a thin line under each white row.
        params.bottomMargin = 1;
        box.addView(row, params);
        return row;
    }
}
