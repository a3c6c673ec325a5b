/*
 * Builds the recorder layout and marks the normal speed as chosen. Every recorder action ends in
 * the same toast and close finishes the screen. The countdown and speed handlers only change a
 * panel's visibility and the speed texts' colours.
 */
package net.duohuo.magappx.video.videorecord;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * The short-video recorder (sections, speeds, beauty, filters, flash, countdown). Recording needs the
 * short-video SDK's camera recorder, which the app does not have: the screen shows its controls, lets the
 * speed and the countdown panel be chosen, and says so when one of the recorder's actions is tapped.
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Nothing in this class assigns the views or the two colours. onSpeedClicked needs the five
     * speed texts, white and short_red in place by the time onCreate calls it.
     */
    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    int white;
    int short_red;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        // The normal speed starts out chosen. The view passed has the id normal_speed, and
        // onSpeedClicked matches it against each speed text's parent.
        onSpeedClicked(findViewById(R.id.normal_speed));
    }

    /**
     * All recorder actions share this one toast, so changing its wording changes it for every one
     * of them.
     */
    void unavailable() {
        showToast("当前设备不支持视频录制");
    }

    public void deleteVideoClick() {
        unavailable();
    }

    public void onClickSwitchFlash(View view) {
        unavailable();
    }

    public void concatClick() {
        unavailable();
    }

    public void onClickBeauty(View view) {
        unavailable();
    }

    public void onClickFilter(View view) {
        unavailable();
    }

    public void videoShotIconSuspendClick() {
        unavailable();
    }

    public void onClickSwitchCamera(View view) {
        unavailable();
    }

    public void closeClick() {
        finish();
    }

    /** Shows or hides the countdown panel. */
    public void countDownClick() {
        // Works as a toggle: a visible panel is hidden, and a hidden or invisible one is shown.
        countDownViewV.setVisibility(countDownViewV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void countDownViewClick() {
        // A tap on the panel itself always hides it, whereas countDownClick toggles.
        countDownViewV.setVisibility(View.GONE);
    }

    /** The chosen speed's text in red, the others in white. */
    public void onSpeedClicked(View view) {
        for (TextView speed : new TextView[]{superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV}) {
            // The match is by identity with the text's parent. A passed wrapper turns its own text
            // red; passing a speed TextView itself matches none, so all five turn white.
            speed.setTextColor(speed.getParent() == view ? short_red : white);
        }
    }
}
