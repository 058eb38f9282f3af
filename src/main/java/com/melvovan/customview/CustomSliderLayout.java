/*
 * Both move overrides check isRtl on every call, so a change of direction takes effect at the next
 * move without any stored state.
 */
package com.melvovan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.daimajia.slider.library.SliderLayout;

/**
 * Slider whose previous/next moves are swapped in right-to-left layouts, so auto-cycling runs in
 * the reading direction.
 */
public class CustomSliderLayout extends SliderLayout {

    public CustomSliderLayout(Context context) {
        super(context);
    }

    public CustomSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isRtl() {
        // getLayoutDirection returns the resolved direction, which follows the locale or an
        // explicit layoutDirection.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void movePrevPosition(boolean smooth) {
        if (isRtl()) {
            // This calls super directly; calling this.moveNextPosition would swap the direction
            // back in RTL.
            super.moveNextPosition(smooth);
        } else {
            super.movePrevPosition(smooth);
        }
    }

    @Override
    public void moveNextPosition(boolean smooth) {
        if (isRtl()) {
            super.movePrevPosition(smooth);
        } else {
            super.moveNextPosition(smooth);
        }
    }
}
