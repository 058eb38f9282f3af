/*
 * Wraps the static three-argument IterableApi.initialize_aroundBody40 as an AroundClosure. The
 * state holds the Context, a String and an IterableConfig, with the JoinPoint at index 3, and run
 * returns null.
 */
package com.galsavan.iterableapi;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure41 extends AroundClosure {
public IterableApi$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[3];
        IterableApi.initialize_aroundBody40((Context) state[0], (String) state[1], (IterableConfig) state[2], arg);
        return null;
}
}
