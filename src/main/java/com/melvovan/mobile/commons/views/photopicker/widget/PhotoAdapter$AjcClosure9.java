/*
 * Around-advice closure that runs PhotoAdapter.dip2Px_aroundBody8 for the captured adapter, int
 * argument and join point.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapter$AjcClosure9 extends AroundClosure {
    public PhotoAdapter$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The argument is unboxed from state[1] on the way in, and the int result is boxed with
        // Conversions.intObject on the way out.
        return Conversions.intObject(PhotoAdapter.dip2Px_aroundBody8((PhotoAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
