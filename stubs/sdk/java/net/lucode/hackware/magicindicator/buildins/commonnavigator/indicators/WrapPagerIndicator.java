package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's WrapPagerIndicator (not served by any registry): a filled rounded
 * box around the current title, sliding towards the next title as the pager scrolls.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private List<View> titles = new ArrayList<>();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titles.size()) {
            return;
        }
        View current = titles.get(position);
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        // Fixed 6 dp inset and half-height radius; the library lets both be set and adds
        // horizontal padding.
        float inset = getResources().getDisplayMetrics().density * 6;
        // Edges move linearly; the library eases them with interpolators.
        box.set(current.getLeft() + (next.getLeft() - current.getLeft()) * positionOffset,
                current.getTop() + inset,
                current.getRight() + (next.getRight() - current.getRight()) * positionOffset,
                current.getBottom() - inset);
        canvas.drawRoundRect(box, box.height() / 2, box.height() / 2, paint);
    }
}
