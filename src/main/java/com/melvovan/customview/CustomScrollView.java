/*
 * The listener and the lock flag are shared state. onScrollChanged sets the lock on reaching the
 * bottom, and both touch overrides read it. Once locked, the view neither starts nor intercepts
 * drags until setScrollingLocked(false) is called.
 */
package com.melvovan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that tells its ScrollViewListener once when it is scrolled to the bottom; scrolling
 * is then locked until setScrollingLocked(false).
 */
public class CustomScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener = null;
    private boolean bScrollLock = false;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollingLocked(boolean bScrollLock) {
        this.bScrollLock = bScrollLock;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!bScrollLock && scrollViewListener != null && getChildCount() > 0
                && getChildAt(getChildCount() - 1).getBottom() - (getHeight() + getScrollY()) == 0) {
            bScrollLock = true;
            scrollViewListener.onScrollEnd();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && bScrollLock) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !bScrollLock && super.onInterceptTouchEvent(ev);
    }
}
