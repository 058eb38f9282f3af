/*
 * Decides during each touch gesture whether this scroll view takes the drag from its children. A
 * down event resets the travel totals and is also passed to the view's own touch handling, and
 * each move adds the absolute x and y travel since the previous event. The drag is intercepted
 * once total vertical travel exceeds horizontal travel by more than 10 pixels; until then events
 * stay with the children and the parent is allowed to intercept.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * A NestedScrollView that intercepts a drag only when it is clearly vertical,
 * so that horizontal swipes on embedded views keep reaching those views.
 */

public class CustomNestedScrollView extends NestedScrollView {
    private float xDistance, yDistance, lastX, lastY;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The base result is ignored, but the base class still handles the event; the decision
            // below comes only from the distances.
            super.onInterceptTouchEvent(ev);
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    xDistance = yDistance = 0f;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    this.onTouchEvent(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float curX = ev.getX();
                    final float curY = ev.getY();
                    xDistance += Math.abs(curX - lastX);
                    yDistance += Math.abs(curY - lastY);
                    lastX = curX;
                    lastY = curY;
                    // Moves of (3, 8) then (2, 9) give totals of 5 and 17, a gap of 12, so the
                    // drag is taken.
                    if (xDistance < yDistance
                            && Math.abs(yDistance - xDistance) > 10) {
                        return true;
                    }
            }
            getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }catch(Exception e){
            HandleExceptionUtils.handleException("onInterceptTouchEvent",e,"Commons");
            return false;
        }
    }
}
