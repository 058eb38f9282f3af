/*
 * Wraps IterableApi.setUserId_aroundBody50 as an AroundClosure. The state holds the IterableApi,
 * the String argument and the JoinPoint at index 2, and run always returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure51 extends AroundClosure {
public IterableApi$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setUserId_aroundBody50((IterableApi) state[0], (String) state[1], arg);
        return null;
}
}
