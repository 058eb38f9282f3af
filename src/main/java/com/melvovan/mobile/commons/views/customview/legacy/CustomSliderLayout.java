/*
 * Wraps a slider so that in right-to-left layouts the previous and next moves are swapped, and so
 * that neither move does anything when the application reports a unit-test run. The layout
 * direction is read on each move, so a direction change takes effect on the next call.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.daimajia.slider.library.SliderLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.MelvoVanApplication;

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


    /**
     * Returns false if reading the layout direction throws, so a failure falls back to
     * left-to-right behavior.
     */
    private boolean checkIsRtl(){
        try {
            if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection())
                return true;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("checkIsRtl",ex,"Commons");
        }
        return false;
    }

    /**
     * @name in RTL layouts the move direction is reversed
     */
    @Override
    public void movePrevPosition(boolean smooth) {
       try {
           if(MelvoVanApplication.get(getContext()).isUnitTest())
               return;
           if (checkIsRtl()) {
               // Calls the base move directly; calling this class's moveNextPosition would swap
               // the direction again, and the two overrides would call each other without end.
               super.moveNextPosition(smooth);
           }else {
               super.movePrevPosition(smooth);
           }
       }catch(Exception e){
           HandleExceptionUtils.handleException("movePrevPosition",e,"Commons");
       }
    }

    @Override
    public void moveNextPosition(boolean smooth) {
        try {
            if(MelvoVanApplication.get(getContext()).isUnitTest())
                return;
            if (checkIsRtl()) {
                super.movePrevPosition(smooth);
            } else {
                super.moveNextPosition(smooth);
            }
        }catch(Exception e){
            HandleExceptionUtils.handleException("moveNextPosition",e,"Commons");
        }
    }

}
