/*
 * Lets AspectJ advice obtain the value of access$100_aroundBody12 for the stored activity by
 * calling run, with the activity and join point taken from state.
 */
package com.melvovan.mobile.commons.views.photopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$AjcClosure13 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // The body's result is returned unchanged to whoever runs the closure.
        return PhotoPagerActivity.access$100_aroundBody12((PhotoPagerActivity) _this, (JoinPoint) state[1]);
    }
}
