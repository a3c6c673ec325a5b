/*
 * Keeps one boolean and shows it as the image. The constructor's click listener only calls
 * setChecked with the opposite value, so a tap and a call from code take the same path: swap the
 * drawable, then tell the listener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.magapp.R;

/** A box that a tap checks or unchecks; the listener hears each change, by tap or by setChecked. */
public class DhCheckBox extends ImageView {

    public interface OnCheckChangeListener {
        void onChange(View view, boolean isChecked);
    }

    /**
     * False until first set, which matches the off image the constructor shows.
     */
    boolean checked;

    OnCheckChangeListener onCheckChangeListener;

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.comp_check_off);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through setChecked rather than the field, so a tap also updates the image
                // and reaches the listener.
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /** Setting the state it already has changes nothing and tells no one. */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setImageResource(checked ? R.drawable.comp_check_on : R.drawable.comp_check_off);
        // With no listener set, only the image changes.
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onChange(this, checked);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}
