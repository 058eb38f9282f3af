/*
 * Closure that reads the adapter, boxed translate flag and join point from its state array. It
 * unboxes the flag with Conversions.booleanValue, runs setToTranslateBody, and returns null, since
 * that body is void.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetToTranslateClosure extends AroundClosure {

    public SetToTranslateClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        ReviewListAdapter.setToTranslateBody((ReviewListAdapter)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
