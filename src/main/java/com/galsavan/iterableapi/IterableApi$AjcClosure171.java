/*
 * Wraps IterableApi.access$300_aroundBody170 as an AroundClosure. When run, it reads the
 * IterableApi at state index 0 and the JoinPoint at index 1, then returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure171 extends AroundClosure {
public IterableApi$AjcClosure171(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        IterableApi.access$300_aroundBody170((IterableApi) state[0], arg);
        return null;
}
}
