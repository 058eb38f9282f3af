/*
 * Wraps IterableApi.access$100_aroundBody164 as an AroundClosure. The IterableApi comes from state
 * index 0 and the JoinPoint from index 1, and run passes back that call's result unchanged.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure165 extends AroundClosure {
public IterableApi$AjcClosure165(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        return IterableApi.access$100_aroundBody164((IterableApi) state[0], arg);
}
}
