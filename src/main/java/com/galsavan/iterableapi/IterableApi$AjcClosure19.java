/*
 * Wraps IterableApi.getDebugMode_aroundBody18 as an AroundClosure. Because run must return an
 * Object, the primitive boolean result is boxed with Conversions.booleanObject.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IterableApi$AjcClosure19 extends AroundClosure {
public IterableApi$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        return Conversions.booleanObject(IterableApi.getDebugMode_aroundBody18((IterableApi) state[0], arg));
}
}
