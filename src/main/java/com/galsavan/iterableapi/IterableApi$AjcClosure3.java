/*
 * Wraps the String-keyed IterableApi.getPayloadData_aroundBody2 as an AroundClosure. The state
 * holds the IterableApi, the key and the JoinPoint at index 2, and run returns the call's result
 * directly.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure3 extends AroundClosure {
public IterableApi$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        return IterableApi.getPayloadData_aroundBody2((IterableApi) state[0], (String) state[1], arg);
}
}
