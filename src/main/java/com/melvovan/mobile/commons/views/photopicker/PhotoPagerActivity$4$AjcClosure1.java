/*
 * Carries a dialog button click from PhotoPagerActivity$4 into AspectJ advice. run replays the
 * click with the stored dialog and button value.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPagerActivity$4$AjcClosure1 extends AroundClosure { 

    public PhotoPagerActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // state[2] holds the button int boxed by onClick. Conversions.intValue restores the
        // primitive for the body call.
        PhotoPagerActivity$4.onClick_aroundBody0((PhotoPagerActivity$4) _this, (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
