/*
 * Lets AspectJ advice replay centerActionBarTitle's body. The stored target is cast to Activity,
 * not PhotoPagerActivity, to match that body's parameter type.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$AjcClosure3 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        PhotoPagerActivity.centerActionBarTitle_aroundBody2((Activity) _this, (JoinPoint) state[1]);
        return null;
    }
}
