/*
 * Wraps IterableApi.isIterableIntent_aroundBody58 as an AroundClosure. The IterableApi is at state
 * index 0, the Intent at 1 and the JoinPoint at 2. The boolean result is boxed with
 * Conversions.booleanObject so run can return it as an Object.
 */
package com.galsavan.iterableapi;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IterableApi$AjcClosure59 extends AroundClosure {
public IterableApi$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        return Conversions.booleanObject(IterableApi.isIterableIntent_aroundBody58((IterableApi) state[0], (Intent) state[1], arg));
}
}
