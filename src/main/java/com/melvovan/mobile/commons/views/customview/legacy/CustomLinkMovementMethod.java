/*
 * A LinkMovementMethod that, when the finger lifts, finds the URLSpan under the touch point and
 * passes its parsed Uri to a listener. The span is never opened itself, and the superclass handler
 * is never called. Every other touch action is reported as handled without any further work.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;

/**
 * Handles click on uri
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    /**
     * Must not be null whenever a tapped link has a URL, since it is called without a null check;
     * if it is null, the exception is caught and the touch returns false.
     */
    private final OnUrlClickListener mOnUrlClickListener;


    public CustomLinkMovementMethod(OnUrlClickListener onUrlClickListener) {
        mOnUrlClickListener = onUrlClickListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {

        try {
            // Only ACTION_UP is acted on; down and move events return true without reaching the
            // superclass, so there is no link highlighting or selection.
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // The touch point is converted to layout coordinates by removing the padding and
                // adding the scroll offset. For example, x=120 with 16px of left padding and
                // scrollX of 0 gives 104.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // The spans are queried at a single character offset, and when several spans
                // overlap only the first one is used.
                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

                // A tap that misses every link is still consumed.
                if (link.length == 0) {
                    return true;
                }

                if (link[0] != null && link[0].getURL() != null) {
                    // The URL is passed on as written, so path and query case are kept.
                    String urlString = link[0].getURL();

                    // An empty or null URL string is skipped, so the listener never receives an
                    // empty Uri.
                    if (!StringUtil.isNullOrEmpty(urlString)) {
                        Uri uri = Uri.parse(urlString);
                        if (uri != null) {
                            mOnUrlClickListener.onUrlClick(uri);
                        }
                    }
                }
                return true;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onTouchEvent", e, "Commons");
            return false;
        }

        return true;
    }

    public interface OnUrlClickListener {
        void onUrlClick(Uri uri);
    }
}
