/*
 * Wraps IterableApi.setPayloadData_aroundBody22, the Bundle overload, as an AroundClosure. The
 * state holds the IterableApi, then the Bundle, then the JoinPoint at index 2, and run returns
 * null.
 */
package com.galsavan.iterableapi;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure23 extends AroundClosure {
public IterableApi$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setPayloadData_aroundBody22((IterableApi) state[0], (Bundle) state[1], arg);
        return null;
}
}
