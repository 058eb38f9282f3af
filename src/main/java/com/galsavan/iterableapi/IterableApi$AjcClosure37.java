/*
 * Wraps the static IterableApi.getInstance_aroundBody36 as an AroundClosure. The state has no
 * receiver, so the JoinPoint sits at index 0, and run returns the call's result.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure37 extends AroundClosure {
public IterableApi$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[0];
        return IterableApi.getInstance_aroundBody36(arg);
}
}
