/*
 * Wraps IterableApi.access$102_aroundBody166 as an AroundClosure. The state holds the IterableApi,
 * a String and then the JoinPoint at index 2, and run returns the call's result as is.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure167 extends AroundClosure {
public IterableApi$AjcClosure167(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        return IterableApi.access$102_aroundBody166((IterableApi) state[0], (String) state[1], arg);
}
}
