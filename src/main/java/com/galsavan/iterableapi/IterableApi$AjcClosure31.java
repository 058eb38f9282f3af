/*
 * Wraps IterableApi.getDeviceAttributes_aroundBody30 as an AroundClosure. The IterableApi comes
 * from state index 0 and the JoinPoint from index 1, and run returns that call's result unchanged.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure31 extends AroundClosure {
public IterableApi$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        return IterableApi.getDeviceAttributes_aroundBody30((IterableApi) state[0], arg);
}
}
