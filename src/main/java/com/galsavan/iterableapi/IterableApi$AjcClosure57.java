/*
 * Wraps the static IterableApi.overrideURLEndpointPath_aroundBody56 as an AroundClosure. The state
 * has no receiver: the String is at index 0 and the JoinPoint at index 1, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure57 extends AroundClosure {
public IterableApi$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        IterableApi.overrideURLEndpointPath_aroundBody56((String) state[0], arg);
        return null;
}
}
