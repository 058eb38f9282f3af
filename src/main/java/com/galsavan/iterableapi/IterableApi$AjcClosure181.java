/*
 * Wraps IterableApi.access$800_aroundBody180 as an AroundClosure. The IterableApi comes from state
 * index 0 and the JoinPoint from index 1, and run returns that call's result unchanged.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure181 extends AroundClosure {
public IterableApi$AjcClosure181(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        return IterableApi.access$800_aroundBody180((IterableApi) state[0], arg);
}
}
