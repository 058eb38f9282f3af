/*
 * Lets AspectJ advice replay PhotoPagerActivity's onCreate body, restoring the activity, the
 * saved-state Bundle and the join point from the state array.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$AjcClosure1 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        PhotoPagerActivity.onCreate_aroundBody0((PhotoPagerActivity) _this, (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
