/*
 * Wraps IterableApi.track_aroundBody66, the overload that takes a JSONObject, as an AroundClosure.
 * The state holds the IterableApi, a String and a JSONObject, with the JoinPoint at index 3, and
 * run returns null.
 */
package com.galsavan.iterableapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class IterableApi$AjcClosure67 extends AroundClosure {
public IterableApi$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[3];
        IterableApi.track_aroundBody66((IterableApi) state[0], (String) state[1], (JSONObject) state[2], arg);
        return null;
}
}
