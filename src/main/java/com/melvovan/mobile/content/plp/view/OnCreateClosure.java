/*
 * Defers onCreate_aroundBody16 for a fragment and its saved-instance Bundle until AspectJ around
 * advice runs the closure.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        // savedInstanceState may be null. A null slot passes the cast and reaches the body as
        // null.
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.onCreate_aroundBody16(brandsOfTheWeekFragment, savedInstanceState, joinPoint);
        return null;
    }
}
