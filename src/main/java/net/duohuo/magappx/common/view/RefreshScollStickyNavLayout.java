/*
 * Moves its children by scrolling itself and sizes the observer for a pull; touch handling and
 * drawing share the pull, scroll and refreshing state. onInterceptTouchEvent takes a vertical drag
 * from the children only when this view has room to move. onTouchEvent then splits each move
 * between pull and scroll, and on release either starts a refresh through refreshListener or
 * collapses the pull. dispatchDraw paints the hint over the open pull, and onTopBack is the call
 * that ends a refresh.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.duohuo.core.util.IUtil;

/**
 * A head (first child), a bar (second) and a content (third): dragging up scrolls the head away
 * until the bar sticks at the top over the content; dragging down with the content at its top
 * brings the head back, and past it pulls the observer view open to refresh.
 */
public class RefreshScollStickyNavLayout extends LinearLayout {

    public interface RefreshListener {
        void onRefresh();
    }

    public interface ScrollStatedChange {
        /** animRate: 0 with the head shown whole, 1 with it scrolled away. */
        void onChange(boolean isAnim, float animRate);
    }

    /**
     * touchSlop is the platform's drag threshold. refreshHeight is the pull that triggers a
     * refresh and the height held while it runs.
     */
    final int touchSlop, refreshHeight;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    View observer;

    RefreshListener refreshListener;

    ScrollStatedChange scrollStatedChange;

    long systemTime;

    /**
     * When non-null, it replaces the state hint while the pull is open.
     */
    String message;

    int pull;

    boolean refreshing;

    /**
     * downY, where the touch began, sets the slop test and direction; lastY, the previous move,
     * gives each step's delta.
     */
    float downY, lastY;

    public RefreshScollStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = IUtil.dip2px(context, 60);
        paint.setTextSize(IUtil.dip2px(context, 13));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xff888888);
        setWillNotDraw(false);
    }

    /** The view in the head that opens while the head is pulled down. */
    public void setObserverView(View observer) {
        this.observer = observer;
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setScrollStatedChangeListener(ScrollStatedChange scrollStatedChange) {
        this.scrollStatedChange = scrollStatedChange;
    }

    /** When the data was last brought, shown while pulling. */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /** The refresh is over: shows message, then closes (at once unless delay). */
    public void onTopBack(boolean delay, String message) {
        refreshing = false;
        this.message = message;
        invalidate();
        Runnable close = new Runnable() {
            @Override
            public void run() {
                // Skips closing when a new refresh began during the 800 ms delay.
                if (!refreshing) {
                    RefreshScollStickyNavLayout.this.message = null;
                    setPull(0);
                }
            }
        };
        if (delay) {
            postDelayed(close, 800);
        } else {
            close.run();
        }
    }

    int maxScroll() {
        // With a 500 px head and no pull, scrollY runs from 0 to 500, where the bar reaches the
        // top.
        return getChildAt(0).getMeasuredHeight() - pull;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 3) {
            return;
        }
        // the content fills what the bar leaves once the head is gone
        int height = getMeasuredHeight() - getChildAt(1).getMeasuredHeight();
        getChildAt(2).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
            return false;
        }
        // Moves within touchSlop stay with the children, so taps still reach them.
        if (ev.getAction() != MotionEvent.ACTION_MOVE || Math.abs(ev.getY() - downY) < touchSlop || getChildCount() < 3) {
            return false;
        }
        View content = getChildAt(2);
        boolean up = ev.getY() < downY;
        // Upward drags are taken until the head is gone. Downward ones are taken only if nothing
        // under the finger can scroll up; the point is first moved into content coordinates,
        // adding this view's scroll.
        return up ? getScrollY() < maxScroll()
                : !canScrollUp(content, ev.getX() - content.getLeft(), ev.getY() + getScrollY() - content.getTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the gesture when no child took the DOWN.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                // Finger moving down with the head fully shown: the pull grows by half the travel,
                // so 40 px gives 20.
                if (dy < 0 && getScrollY() == 0 && !refreshing) {
                    setPull(pull - dy / 2);
                } else if (dy > 0 && pull > 0 && !refreshing) {
                    // Finger moving up with the pull open: the pull closes first, at full speed,
                    // before any scrolling.
                    setPull(Math.max(0, pull - dy));
                } else {
                    // Anything else scrolls, clamped between 0 and maxScroll.
                    scrollTo(0, Math.max(0, Math.min(maxScroll(), getScrollY() + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Below refreshHeight the pull collapses; during a refresh it stays as is until
                // onTopBack.
                if (pull >= refreshHeight && !refreshing) {
                    refreshing = true;
                    setPull(refreshHeight);
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                } else if (!refreshing) {
                    setPull(0);
                }
                return true;
        }
        return false;
    }

    void setPull(int pull) {
        this.pull = pull;
        if (observer != null) {
            ViewGroup.LayoutParams params = observer.getLayoutParams();
            // The observer must already have layout params, from being in a parent.
            params.height = pull;
            observer.setLayoutParams(params);
        }
        invalidate();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollStatedChange != null && maxScroll() > 0) {
            // A 500 px head scrolled by 250 gives 0.5. maxScroll 0 is skipped, so nothing divides
            // by zero.
            scrollStatedChange.onChange(false, t / (float) maxScroll());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the text lies over them, with its baseline at half the pull.
        super.dispatchDraw(canvas);
        if (pull <= 0) {
            return;
        }
        String state = message != null ? message : refreshing ? "正在刷新..." : pull >= refreshHeight ? "松开刷新" : "下拉刷新";
        canvas.drawText(state, getWidth() / 2, pull / 2, paint);
        if (systemTime > 0) {
            // The HH:mm time sits 1.4 text sizes below the hint.
            canvas.drawText("上次更新 " + new SimpleDateFormat("HH:mm").format(new Date(systemTime)), getWidth() / 2, pull / 2 + paint.getTextSize() * 1.4f, paint);
        }
    }

    /** Whether the view under (x, y), or one inside it, can still scroll up. */
    static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Moves the point into the child's coordinates: x 100 in a group scrolled by 0,
                // with the child's left at 40, gives cx 60.
                float cx = x + group.getScrollX() - child.getLeft(), cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight() && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
