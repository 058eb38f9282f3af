/*
 * Wraps IterableApi.handleAppLink_aroundBody54 as an AroundClosure. It passes the IterableApi and
 * the String at index 1, then boxes the primitive boolean result with Conversions.booleanObject
 * for run's Object return.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IterableApi$AjcClosure55 extends AroundClosure {
public IterableApi$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        return Conversions.booleanObject(IterableApi.handleAppLink_aroundBody54((IterableApi) state[0], (String) state[1], arg));
}
}
