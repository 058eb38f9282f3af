/*
 * Wraps IterableApi.setEmail_aroundBody48 as an AroundClosure. The state holds the IterableApi,
 * the String argument and the JoinPoint at index 2, and run always returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure49 extends AroundClosure {
public IterableApi$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setEmail_aroundBody48((IterableApi) state[0], (String) state[1], arg);
        return null;
}
}
