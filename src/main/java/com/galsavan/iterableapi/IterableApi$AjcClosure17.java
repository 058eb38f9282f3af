/*
 * Wraps IterableApi.setDebugMode_aroundBody16 as an AroundClosure. The state array stores the flag
 * boxed at index 1, so Conversions.booleanValue unboxes it before the call, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IterableApi$AjcClosure17 extends AroundClosure {
public IterableApi$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setDebugMode_aroundBody16((IterableApi) state[0], Conversions.booleanValue(state[1]), arg);
        return null;
}
}
