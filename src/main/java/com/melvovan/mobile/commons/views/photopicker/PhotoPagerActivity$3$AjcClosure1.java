/*
 * Carries a dialog button click from PhotoPagerActivity$3 into AspectJ advice. run replays the
 * click with the stored dialog and button value.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPagerActivity$3$AjcClosure1 extends AroundClosure { 

    public PhotoPagerActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // onClick boxed the button int into state[2], and Conversions.intValue unboxes it again
        // here.
        PhotoPagerActivity$3.onClick_aroundBody0((PhotoPagerActivity$3) _this, (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
