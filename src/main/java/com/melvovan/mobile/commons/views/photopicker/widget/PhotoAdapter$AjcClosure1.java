/*
 * Around-advice closure that runs PhotoAdapter.setAction_aroundBody0 with the adapter, an int and
 * the join point captured in its state.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapter$AjcClosure1 extends AroundClosure {
    public PhotoAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // state[1] holds a boxed int, which Conversions.intValue unboxes; the void body gives a
        // null result.
        PhotoAdapter.setAction_aroundBody0((PhotoAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
