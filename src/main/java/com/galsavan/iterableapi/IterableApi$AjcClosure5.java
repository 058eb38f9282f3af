/*
 * Wraps the no-argument IterableApi.getPayloadData_aroundBody4 as an AroundClosure. The
 * IterableApi is at state index 0 and the JoinPoint at index 1, and run returns the call's result.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure5 extends AroundClosure {
public IterableApi$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        return IterableApi.getPayloadData_aroundBody4((IterableApi) state[0], arg);
}
}
