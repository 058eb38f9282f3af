/*
 * Wraps the click body of PhotoPagerActivity$1 as an AspectJ around-closure, so advice can run
 * that body later by calling run.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$1$AjcClosure1 extends AroundClosure { 

    public PhotoPagerActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // Unpacks the state array in the order onClick built it: listener, clicked view, join
        // point.
        PhotoPagerActivity$1.onClick_aroundBody0((PhotoPagerActivity$1) _this, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
