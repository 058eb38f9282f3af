/*
 * A CoordinatorLayout that, when enabled, takes no part in touches above the y position bottomY:
 * it neither intercepts nor consumes them, and touches at or below the line get the normal
 * handling. It starts disabled, with the line at 200.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    /**
     * Compared with MotionEvent.getY(), which is relative to this view.
     */
    private float bottomY;
    private boolean enable;

    public CustomCoordinatorLayout(Context context) {
        super(context);
        bottomY = 200;
        enable = false;
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomY = 200;
        enable = false;
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bottomY = 200;
        enable = false;
    }

    public void setBottomY(float y) {
        try {
            bottomY = y;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBottomY", e, "Commons");
        }
    }

    public void setEnable(boolean enable) {
        try {
            this.enable = enable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEnable", e, "Commons");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // With the layout enabled and bottomY at 200, a touch at y=150 returns false, so the
            // event is not intercepted and goes on to the children; a touch at y=250 gets the
            // normal handling.
            if (enable && ev != null && ev.getY() < bottomY) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onInterceptTouchEvent", e, "Commons");
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Returning false leaves these events unconsumed by this layout; a caught exception
            // also gives false.
            if (enable && ev != null && ev.getY() < bottomY) {
                return false;
            }
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onTouchEvent", e, "Commons");
        }
        return false;
    }

}
