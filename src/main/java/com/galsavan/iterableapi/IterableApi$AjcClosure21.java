/*
 * Wraps IterableApi.setPayloadData_aroundBody20, the Intent overload, as an AroundClosure. The
 * state holds the IterableApi, then the Intent, then the JoinPoint at index 2, and run returns
 * null.
 */
package com.galsavan.iterableapi;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure21 extends AroundClosure {
public IterableApi$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setPayloadData_aroundBody20((IterableApi) state[0], (Intent) state[1], arg);
        return null;
}
}
