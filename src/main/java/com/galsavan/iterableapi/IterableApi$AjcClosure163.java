/*
 * Wraps IterableApi.clearInboxSessionId_aroundBody162 as an AroundClosure. When run, it takes the
 * IterableApi from state index 0 and the JoinPoint from index 1, and it returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure163 extends AroundClosure {
public IterableApi$AjcClosure163(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[1];
        IterableApi.clearInboxSessionId_aroundBody162((IterableApi) state[0], arg);
        return null;
}
}
