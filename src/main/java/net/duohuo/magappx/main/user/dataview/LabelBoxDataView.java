/*
 * Shows a user's tags as a grid of coloured chips, or an empty placeholder when the array is
 * empty, and offers an edit button that starts UserLabelActivity for a result. bindView fills rows
 * of four chips from the JSON array and stores each chip's link in its view tag, so one shared
 * listener can open any chip through UrlScheme. setUserid picks the title and edit visibility by
 * comparing uid with the logged-in id from UserPreference. The host Activity receives the edit
 * result under REQUEST_CODE_LABEL.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserLabelActivity;

public class LabelBoxDataView extends DataView<JSONArray> {
   @BindView(R.id.labellayout)
    LinearLayout labellayoutV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.edit)
    TextView editV;
    @BindColor(R.color.label_bule)
    int label_bule;
    @BindColor(R.color.label_green)
    int label_green;
    @BindColor(R.color.label_yellow)
    int label_yellow;
    @BindColor(R.color.label_orange)
    int label_orange;
    @BindColor(R.color.label_purple)
    int label_purple;
    @BindColor(R.color.label_pink)
    int label_pink;
    /**
     * Same colour order as textColors (blue, green, yellow, orange, purple, pink), so chip k
     * always gets the matching background and text pair at index k % 6.
     */
    int[] backGroundColors = {R.drawable.label_blue_shape, R.drawable.label_green_shape, R.drawable.label_yellow_shape,
            R.drawable.label_orange_shape, R.drawable.label_purple_shape, R.drawable.label_pink_shape};

    /**
     * Request code passed to startActivityForResult in onEdit; the host Activity's
     * onActivityResult must compare against this value.
     */
    public static final int REQUEST_CODE_LABEL = 10003;

    public LabelBoxDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_label_box, null);
        setView(rootView);
        // textColors is set up by its field initializer before this constructor body runs, despite
        // being declared later. It stores copies of the colour int values as they stand right
        // after setView.
        textColors[0] = label_bule;
        textColors[1] = label_green;
        textColors[2] = label_yellow;
        textColors[3] = label_orange;
        textColors[4] = label_purple;
        textColors[5] = label_pink;
    }

    int[] textColors = new int[6];

    @Override
    public void bindView(JSONArray data) {
        // data must be non-null, since size() is called on it directly.
        if (data.size() == 0) {
            getRootView().findViewById(R.id.emptylayout).setVisibility(View.VISIBLE);
            getRootView().findViewById(R.id.labellayout).setVisibility(View.GONE);

        } else {
            getRootView().findViewById(R.id.emptylayout).setVisibility(View.GONE);
            getRootView().findViewById(R.id.labellayout).setVisibility(View.VISIBLE);
            // Each child of labellayout must be a LinearLayout row of TextView chips, and row i
            // covers tags i*4 to i*4+3. For example, 6 tags show all of row 0, show tags 4 and 5
            // in row 1 with its other chips INVISIBLE, and set row 2 GONE because 6 > 8 is false.
            for (int i = 0; i < labellayoutV.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) labellayoutV.getChildAt(i);
                if (data.size() > i * 4) {
                    linearLayout.setVisibility(View.VISIBLE);
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        final TextView textView = (TextView) linearLayout.getChildAt(j);
                        if (data.size() > i * 4 + j) {
                            textView.setVisibility(View.VISIBLE);
                            // The path, such as "5.name", reads the name field of array element 5
                            // through SafeJsonUtil.
                            textView.setText(SafeJsonUtil.getString(data, (i * 4 + j) + ".name"));
                            textView.setTag(SafeJsonUtil.getString(data, (i * 4 + j) + ".link"));
                            textView.setOnClickListener(clickListener);
                            // Colours cycle every six tags: tag 7 gets index 1, the green pair.
                            textView.setTextColor(textColors[(i * 4 + j) % 6]);
                            textView.setBackgroundResource(backGroundColors[(i * 4 + j) % 6]);

                        } else {
                            // INVISIBLE rather than GONE keeps the chip widths, so a partly filled
                            // row stays aligned with the full rows above it.
                            textView.setVisibility(View.INVISIBLE);

                        }
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shared by every chip; it reads the link from the view tag set in bindView, so the chip that
     * was tapped decides the target.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlScheme.toUrl(getContext(), (String) v.getTag());

        }
    };

    public void setUserid(String uid) {
        int user_id = Ioc.get(UserPreference.class).getUserId();
        // The comparison is made on strings: user id 123 matches uid "123", but not "0123" or "123
        // ".
        if (("" + user_id).equals(uid)) {
            titleV.setText("我的标签");
            editV.setVisibility(View.VISIBLE);
        } else {
            titleV.setText("ta的标签");
            editV.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.edit)
    public void onEdit(View view) {
        // getContext() must be an Activity for the cast in the next line.
        Intent intent2 = new Intent(getContext(), UserLabelActivity.class);
        ((Activity) getContext()).startActivityForResult(intent2, REQUEST_CODE_LABEL);
    }
}
