package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * @name different with native ScrollView, this view contains a listener to check whether it's scrolled to bottom
 */
public class CustomScrollView extends NestedScrollView {
    //************ members definition *********
    private ScrollViewListener scrollViewListener = null;
    // when true, touch handling and the scroll-end callback are suspended
    private boolean bScrollLock = false;
    //************ end of members definition ********

    public CustomScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        try {
            this.scrollViewListener = scrollViewListener;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setScrollViewListener",e,"Commons");
        }
    }

    public void setScrollingLocked(boolean bScrollLock){
        try {
            this.bScrollLock = bScrollLock;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setScrollingLocked",e,"Commons");
        }
    }

    /**
     * The bottom check needs at least one child; with none, getChildAt returns null and the
     * exception is caught and reported.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            try {
                super.onScrollChanged(l, t, oldl, oldt);
                // while the scrolling is locked, scrollViewListener.onScrollEnd() is not triggered;
                // reaching the bottom locks the scrolling before notifying the listener.
                if (bScrollLock == false && scrollViewListener != null && getChildAt(getChildCount() - 1).getBottom() - (getHeight() + getScrollY()) == 0) {
                    // The lock is set before the callback, so onScrollEnd fires once per lock; the
                    // caller must call setScrollingLocked(false) to re-arm it.
                    bScrollLock = true;
                    scrollViewListener.onScrollEnd();
                }
            }catch (Exception e){
                HandleExceptionUtils.handleException("onScrollChanged",e,"Commons");
            }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // While locked, only ACTION_DOWN is refused, which stops new gestures from starting;
            // later events of a gesture already under way still reach the base class.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (!bScrollLock) {
                    return super.onTouchEvent(ev);
                }
                return false;
            } else {
                return super.onTouchEvent(ev);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("onTouchEvent",e,"Commons");
            return false;
        }
    }

    // no touch events are intercepted while the scrolling is locked
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        try {
            if(bScrollLock)
                return false;
            return super.onInterceptTouchEvent(ev);
        }catch(Exception e){
            HandleExceptionUtils.handleException("onInterceptTouchEvent",e,"Commons");
            return false;
        }
    }
}
