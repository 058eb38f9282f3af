/*
 * Each down or up touch is mapped to a character offset in the text layout, and any clickable span
 * found there is handled and consumed. Every other event, and any touch that arrives before a
 * layout exists, goes to the arrow-key movement so selection keeps working.
 */
package com.melvovan.customview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for a selectable text view whose links stay clickable: a tap on a link runs it,
 * any other touch selects text as usual.
 */
public class CustomLinkMovementMethodForSelectableText extends ArrowKeyMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are view-relative. Subtracting the total padding and adding the
            // scroll turns them into layout coordinates; e.g. a tap at x=50 with 16 px left
            // padding and no scroll lands at layout x=34.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else {
                        // On down, the link's whole range becomes the selection. The click itself
                        // only fires on an up event that lands on a link.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
