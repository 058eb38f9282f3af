/*
 * Replaces the default tap handling of links in a TextView. When a finger lifts over a URL span,
 * the URL goes to BaseActivity.urlConversionToPageInfoRequest and the event is consumed; every
 * other touch falls through to LinkMovementMethod.
 */
package com.melvovan.customview;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.melvovan.activities.base.BaseActivity;

/**
 * Link movement method whose taps on a URL are handed to the activity, which converts the URL to
 * its app page (BaseActivity.urlConversionToPageInfoRequest) instead of opening a browser.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private final BaseActivity mActivity;

    private CustomLinkMovementMethod(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns a new instance on each call, since each one is bound to its activity.
     */
    public static CustomLinkMovementMethod getInstance(BaseActivity activity) {
        return new CustomLinkMovementMethod(activity);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Turns the touch point into text-layout coordinates by removing the padding and
            // adding the scroll, then finds the line and character offset under it.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            // Only the first span at that offset is used. A null or empty URL falls through to the
            // default handling.
            if (link.length != 0 && link[0].getURL() != null && !link[0].getURL().isEmpty()) {
                mActivity.urlConversionToPageInfoRequest(link[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
