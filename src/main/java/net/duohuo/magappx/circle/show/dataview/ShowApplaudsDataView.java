/*
 * Holds a movement method for link text inside list rows: it handles touches that land on links
 * and declines the rest, so the row's own tap handling still gets them.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/** Text of a list row whose links take their taps while the row takes the others. */
public class ShowApplaudsDataView {

    /** Opens the link under a tap; a tap elsewhere is left to the row (the text view's parent). */
    public static class CustomMovementMethod extends LinkMovementMethod {
        /**
         * One instance shared by all text views, created on the first request.
         */
        static CustomMovementMethod instance;

        public static CustomMovementMethod getInstance() {
            if (instance == null) {
                instance = new CustomMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // The tap is moved into text coordinates: a tap at x 50 with 10 of left padding and no
            // scroll gives x 40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            // With no layout yet, line and offset stay -1 and the span list is empty, so the tap
            // counts as missing every link.
            int line = widget.getLayout() == null ? -1 : widget.getLayout().getLineForVertical(y);
            int offset = line < 0 ? -1 : widget.getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] links = offset < 0 ? new ClickableSpan[0] : buffer.getSpans(offset, offset, ClickableSpan.class);
            // No link under the tap: any selection is cleared and false is returned, so the touch
            // is not consumed here.
            if (links.length == 0) {
                Selection.removeSelection(buffer);
                return false;
            }
            // Down and move on a link are consumed so the up also comes here; only the up opens
            // the link.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
