/*
 * Wraps the name-only IterableApi.track_aroundBody64 as an AroundClosure. The state holds the
 * IterableApi, the String and the JoinPoint at index 2, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure65 extends AroundClosure {
public IterableApi$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.track_aroundBody64((IterableApi) state[0], (String) state[1], arg);
        return null;
}
}
