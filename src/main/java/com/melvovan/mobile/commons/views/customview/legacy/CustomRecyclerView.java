/*
 * Lets the parent take back a touch gesture that turns out mostly vertical. The list handles each
 * event first and keeps that result. A down event resets the running travel totals and stops any
 * scroll in progress, and each move adds the absolute x and y travel. When vertical travel exceeds
 * horizontal, the parent may intercept again and the move is reported unhandled; otherwise the
 * base result is returned.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class CustomRecyclerView extends RecyclerView {
    private float xDistance, yDistance, lastX, lastY;
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try{
            boolean result=super.onTouchEvent(ev);
            // The action is compared unmasked, so events that carry a pointer index, such as a
            // second finger going down, match neither case.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xDistance = yDistance = 0f;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    this.stopScroll();
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float curX = ev.getX();
                    final float curY = ev.getY();
                    xDistance += Math.abs(curX - lastX);
                    yDistance += Math.abs(curY - lastY);
                    lastX = curX;
                    lastY = curY;
                    // Moves of (4, 1) then (1, 6) give totals of 5 and 7, so the second move
                    // returns false.
                    if (xDistance < yDistance) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
            }
            return result;
        }catch (Exception e){
            HandleExceptionUtils.handleException("onTouchEvent",e,"Commons");
            return false;
        }
    }
}
