/*
 * Scrolls itself horizontally between 0 (closed) and menuWidth() (open). Children sit side by side
 * from x 0, so scrolling brings the menus in from the right. onInterceptTouchEvent decides from
 * the first moves whether a drag is sideways and then takes it from both children and parent.
 * onTouchEvent follows the finger and on release starts a Scroller animation, which computeScroll
 * advances frame by frame.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is its content and whose other children are menu buttons beyond its right
 * edge: a swipe to the left reveals them, a swipe to the right or a tap on the content hides them.
 */
public class SwipeMenuLayout extends ViewGroup {

    final int touchSlop;

    final Scroller scroller;

    /**
     * All three are set on DOWN in onInterceptTouchEvent, which a ViewGroup always calls for a
     * DOWN; lastX gives each scroll step.
     */
    float downX, downY, lastX;

    /**
     * Set once a move passes touchSlop sideways; a release without it counts as a tap.
     */
    boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int menuWidth = menu.getLayoutParams().width;
            // A menu with a fixed width keeps it; match or wrap gets at most the row width. Every
            // menu takes the row height.
            menu.measure(menuWidth > 0 ? MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /** How far the menus reach: the width of all children after the content. */
    int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // an open menu closes on a tap on the content
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag counts as sideways only past touchSlop and when more horizontal than
                // vertical. The parent is then told not to intercept, so a list cannot turn the
                // drag into its own scroll.
                dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.abs(ev.getX() - downX) > touchSlop;
                // Moves by the finger's change since the last event, clamped: dragging left
                // scrolls toward menuWidth, dragging right toward 0.
                scrollTo(Math.max(0, Math.min(menuWidth(), (int) (getScrollX() + lastX - ev.getX()))), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // past half the menus it opens, else it closes; a tap closes
                smoothTo(dragging && getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                return true;
        }
        return false;
    }

    void smoothTo(int x) {
        // Only starts the Scroller; the invalidate leads to a draw, where computeScroll moves the
        // view.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /** Hides the menus at once (before the row shows other data). */
    public void quickClose() {
        // Stops a running animation first; otherwise computeScroll would keep moving the row after
        // the reset.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }
}
