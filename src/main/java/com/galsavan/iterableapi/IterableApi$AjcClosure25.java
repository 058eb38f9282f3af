/*
 * Wraps IterableApi.setNotificationData_aroundBody24 as an AroundClosure. The state holds the
 * IterableApi, an IterableNotificationData and then the JoinPoint at index 2, and run returns
 * null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure25 extends AroundClosure {
public IterableApi$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[2];
        IterableApi.setNotificationData_aroundBody24((IterableApi) state[0], (IterableNotificationData) state[1], arg);
        return null;
}
}
