/*
 * Wraps IterableApi.setDeviceAttribute_aroundBody32 as an AroundClosure. The state holds the
 * IterableApi and two Strings at indices 1 and 2, then the JoinPoint at index 3, and run returns
 * null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure33 extends AroundClosure {
public IterableApi$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[3];
        IterableApi.setDeviceAttribute_aroundBody32((IterableApi) state[0], (String) state[1], (String) state[2], arg);
        return null;
}
}
