/*
 * Wraps IterableApi.setInboxSessionId_aroundBody160 as an AroundClosure. The state array holds the
 * IterableApi, then the String argument, then the JoinPoint at index 2, and run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure161 extends AroundClosure {
public IterableApi$AjcClosure161(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setInboxSessionId_aroundBody160((IterableApi) state[0], (String) state[1], arg);
        return null;
}
}
