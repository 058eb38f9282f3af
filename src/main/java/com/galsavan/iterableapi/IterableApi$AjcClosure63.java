/*
 * Wraps the seven-argument IterableApi.registerDeviceToken_aroundBody62 as an AroundClosure. State
 * indices 1 to 5 are Strings and index 6 is a HashMap, so the JoinPoint ends up at index 7. The
 * casts must follow this exact order, and run returns null.
 */
package com.galsavan.iterableapi;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IterableApi$AjcClosure63 extends AroundClosure {
public IterableApi$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        JoinPoint arg = (JoinPoint) state[7];
        IterableApi.registerDeviceToken_aroundBody62((IterableApi) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (HashMap) state[6], arg);
        return null;
}
}
