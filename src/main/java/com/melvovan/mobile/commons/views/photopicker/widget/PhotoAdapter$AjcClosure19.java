/*
 * Around-advice closure that runs PhotoAdapter.access$300_aroundBody18 for the captured adapter
 * and join point.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapter$AjcClosure19 extends AroundClosure {
    public PhotoAdapter$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The body returns an int, which Conversions.intObject boxes because run returns Object;
        // the aspect sees the boxed value.
        return Conversions.intObject(PhotoAdapter.access$300_aroundBody18((PhotoAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
