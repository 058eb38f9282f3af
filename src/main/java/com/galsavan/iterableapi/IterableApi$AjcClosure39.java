/*
 * Wraps the static two-argument IterableApi.initialize_aroundBody38 as an AroundClosure. The state
 * starts with the Context and a String, with no receiver, and the JoinPoint is at index 2.
 */
package com.galsavan.iterableapi;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure39 extends AroundClosure {
public IterableApi$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.initialize_aroundBody38((Context) state[0], (String) state[1], arg);
        return null;
}
}
