package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager with one replaceable page-change listener (onPageChangeListener), kept apart from any
 * listeners added with addOnPageChangeListener.
 */
public class CustomViewPager extends ViewPager {

    @Nullable
    private OnPageChangeListener onPageChangeListener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    /** Replaces the previously set listener; null removes it. */
    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(@Nullable OnPageChangeListener listener) {
        if (onPageChangeListener != null) {
            removeOnPageChangeListener(onPageChangeListener);
        }
        onPageChangeListener = listener;
        if (listener != null) {
            addOnPageChangeListener(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // "pointerIndex out of range" from a multi-touch gesture inside a child: ignore it.
            return false;
        }
    }
}
