/*
 * Wraps the single-String IterableApi.registerDeviceToken_aroundBody60 as an AroundClosure. The
 * state holds the IterableApi, the token and the JoinPoint at index 2, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure61 extends AroundClosure {
public IterableApi$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.registerDeviceToken_aroundBody60((IterableApi) state[0], (String) state[1], arg);
        return null;
}
}
