/*
 * Wraps the static IterableApi.loadLastSavedConfiguration_aroundBody44 as an AroundClosure. The
 * Context is at state index 0 and the JoinPoint at index 1, and run returns null.
 */
package com.galsavan.iterableapi;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure45 extends AroundClosure {
public IterableApi$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        IterableApi.loadLastSavedConfiguration_aroundBody44((Context) state[0], arg);
        return null;
}
}
