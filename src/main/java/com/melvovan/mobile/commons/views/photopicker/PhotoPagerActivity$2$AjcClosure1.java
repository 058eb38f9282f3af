/*
 * Holds the arguments of a page-scrolled callback from PhotoPagerActivity$2, so AspectJ advice can
 * run its body later through run.
 */
package com.melvovan.mobile.commons.views.photopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPagerActivity$2$AjcClosure1 extends AroundClosure { 

    public PhotoPagerActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        // onPageScrolled boxed the ints and the float. Conversions unboxes them here in the same
        // order: listener, position, offset, offset pixels, join point.
        PhotoPagerActivity$2.onPageScrolled_aroundBody0((PhotoPagerActivity$2) _this, Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
