/*
 * Wraps the static IterableApi.setContext_aroundBody42 as an AroundClosure. The state has no
 * receiver: the Context is at index 0 and the JoinPoint at index 1, and run returns null.
 */
package com.galsavan.iterableapi;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure43 extends AroundClosure {
public IterableApi$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        IterableApi.setContext_aroundBody42((Context) state[0], arg);
        return null;
}
}
