/*
 * Wraps IterableApi.getAndTrackDeepLink_aroundBody52 as an AroundClosure. The state holds the
 * IterableApi, a String and an IterableHelper.IterableActionHandler, with the JoinPoint at index
 * 3, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure53 extends AroundClosure {
public IterableApi$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[3];
        IterableApi.getAndTrackDeepLink_aroundBody52((IterableApi) state[0], (String) state[1], (IterableHelper.IterableActionHandler) state[2], arg);
        return null;
}
}
