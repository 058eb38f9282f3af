/*
 * Wraps the two-argument IterableApi.setAuthToken_aroundBody28 as an AroundClosure. It reads the
 * String at index 1, unboxes the boolean at index 2 with Conversions.booleanValue and takes the
 * JoinPoint from index 3, then returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IterableApi$AjcClosure29 extends AroundClosure {
public IterableApi$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[3];
        IterableApi.setAuthToken_aroundBody28((IterableApi) state[0], (String) state[1], Conversions.booleanValue(state[2]), arg);
        return null;
}
}
