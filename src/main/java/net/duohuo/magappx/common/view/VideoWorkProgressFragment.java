/*
 * A dialog with a 0–100 progress bar, a percentage label and a cancel button whose click goes to a
 * listener set by the caller. setProgress may be called before the dialog's views exist: the value
 * is stored and applied when onCreateView builds them, and applied at once after that.
 */
package net.duohuo.magappx.common.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The progress of a video being made, in percent, with a button that stops it. */
public class VideoWorkProgressFragment extends DialogFragment {

    /**
     * Last value given, replayed by onCreateView.
     */
    int progress;

    View.OnClickListener onClickStopListener;

    ProgressBar progressBar;

    TextView progressV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout box = new LinearLayout(getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(40, 40, 40, 40);
        progressV = new TextView(getActivity());
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        Button stop = new Button(getActivity());
        stop.setText("取消");
        // The listener is read at click time, so it may be set or changed after the dialog is
        // shown.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickStopListener != null) {
                    onClickStopListener.onClick(v);
                }
            }
        });
        box.addView(progressV);
        box.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(stop);
        // Applies any progress that was set before the views existed.
        setProgress(progress);
        return box;
    }

    public void setOnClickStopListener(View.OnClickListener onClickStopListener) {
        this.onClickStopListener = onClickStopListener;
    }

    /** 0 to 100; kept until the dialog shows. */
    public void setProgress(int progress) {
        this.progress = progress;
        // Before onCreateView the bar is null, so only the field is updated.
        if (progressBar != null) {
            progressBar.setProgress(progress);
            progressV.setText("视频生成中 " + progress + "%");
        }
    }
}
