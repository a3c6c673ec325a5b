/*
 * Shows a single-button screen that lets the user ask, once, for the user given by userId to be
 * reminded. The label is chosen at creation from isRemind; a click posts a remind request unless
 * it is a fast repeat or the user has already been reminded. On success the state and label change
 * and the launching intent is returned as the result.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;

@SchemeName("mysticalPerson")
public class MysticalPersonActivity extends MagBaseActivity {

    @Extra
    String userId;
    /**
     * Kept as a string and read through SafeJsonUtil.getBoolean; the generated proxy writes
     * "false" when the extra is missing or empty.
     */
    @Extra(def = "false")
    String isRemind;

    //上一个页面传过来的位置
    @Extra
    String itemPosition;
    @BindView(R.id.tv_operate)
    TextView tvOperateV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mystical_person);
        // The operate button is styled using 17dp converted to pixels for the current screen, with
        // colour #ebebeb.
        ShapeUtil.shapeRect(tvOperateV, IUtil.dip2px(getActivity(), 17), "#ebebeb");
        setTitle("神秘人");
        // The label is chosen once here from isRemind and changed again only when a remind request
        // succeeds.
        tvOperateV.setText(SafeJsonUtil.getBoolean(isRemind) ? "已提醒" : "提醒Ta");


    }


    @OnClick(R.id.tv_operate)
    public void operateClick(View view) {
        // Repeated fast taps, or a person already marked as reminded, return before any network
        // request is made.
        if (OnClickUtil.isFastDoubleClick() || SafeJsonUtil.getBoolean(isRemind)) {
            return;
        }

        Net net = Net.url(API.MemberMakeFriends.remindUserPerfectInfo);
        net.showToast(false);
        net.param("target_user_id", userId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Only a successful response changes state; a failed one leaves isRemind and
                    // the label unchanged, so the user can tap again.
                    isRemind = "1";
                    tvOperateV.setText("已提醒");
                    // -1 is Activity.RESULT_OK, and the launching intent, with extras such as
                    // itemPosition, is handed back to the caller unchanged.
                    setResult(-1, getIntent());
                }
            }
        });


    }


}
