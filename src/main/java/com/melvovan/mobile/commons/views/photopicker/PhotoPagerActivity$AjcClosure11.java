/*
 * Lets AspectJ advice obtain the value of access$000_aroundBody10 for the stored activity by
 * calling run, with the activity and join point taken from state.
 */
package com.melvovan.mobile.commons.views.photopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$AjcClosure11 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // The body's result is returned as-is, so the caller receives whatever object that body
        // produces.
        return PhotoPagerActivity.access$000_aroundBody10((PhotoPagerActivity) _this, (JoinPoint) state[1]);
    }
}
