/*
 * Wraps the click body of PhotoPagerActivity$5 as an AspectJ around-closure, so advice can run it
 * later by calling run.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$5$AjcClosure1 extends AroundClosure { 

    public PhotoPagerActivity$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // Unpacks the state array in the order onClick built it: listener, view, join point.
        PhotoPagerActivity$5.onClick_aroundBody0((PhotoPagerActivity$5) _this, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
