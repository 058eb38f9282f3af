/*
 * Around-advice closure that runs PhotoAdapter.access$100_aroundBody14 for the captured adapter
 * and join point and returns its result.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapter$AjcClosure15 extends AroundClosure {
    public PhotoAdapter$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The result is already an object, so it is returned without any conversion.
        return PhotoAdapter.access$100_aroundBody14((PhotoAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
