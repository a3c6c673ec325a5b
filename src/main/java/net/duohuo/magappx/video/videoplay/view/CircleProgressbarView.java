/*
 * Draws a gray full ring, then a white arc over it starting at twelve o'clock, then the percentage
 * as text in the middle. setPrecent stores the value as given, with no clamping, and redraws;
 * reset is setPrecent(0).
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with a percentage, the number in its middle. */
public class CircleProgressbarView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();
    int percent;

    public CircleProgressbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 to 100. */
    public void setPrecent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public void reset() {
        setPrecent(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both the stroke and the inset are a twelfth of the width, so a 120 px wide view gets a
        // 10 px stroke on an oval from 10 to 110.
        float stroke = getWidth() / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.GRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // An angle of -90 degrees is the top, and 25 percent sweeps 360 * 25 / 100 = 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits a little below the middle so the digits look centred: a height of 120
        // with 30 px text gives (120 + 30) / 2.2 ≈ 68.
        canvas.drawText(percent + "%", getWidth() / 2f, (getHeight() + paint.getTextSize()) / 2.2f, paint);
    }
}
