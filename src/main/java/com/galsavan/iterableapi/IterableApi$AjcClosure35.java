/*
 * Wraps IterableApi.removeDeviceAttribute_aroundBody34 as an AroundClosure. The state holds the
 * IterableApi, one String and then the JoinPoint at index 2, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure35 extends AroundClosure {
public IterableApi$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.removeDeviceAttribute_aroundBody34((IterableApi) state[0], (String) state[1], arg);
        return null;
}
}
