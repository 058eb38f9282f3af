/*
 * Wraps IterableApi.access$500_aroundBody174 as an AroundClosure. The IterableApi comes from state
 * index 0 and the JoinPoint from index 1, and run returns that call's result unchanged.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure175 extends AroundClosure {
public IterableApi$AjcClosure175(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        return IterableApi.access$500_aroundBody174((IterableApi) state[0], arg);
}
}
