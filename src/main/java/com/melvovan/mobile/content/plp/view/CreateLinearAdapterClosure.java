/*
 * Holds a fragment and a JoinPoint so that AspectJ around advice can later call
 * createLinearAdapter_aroundBody20 and receive its return value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateLinearAdapterClosure extends AroundClosure {
    public CreateLinearAdapterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        // Index 1 must be the JoinPoint, and the fragment sits at index 0.
        JoinPoint joinPoint = (JoinPoint) state[1];
        return BrandsOfTheWeekFragmentR.createLinearAdapter_aroundBody20(brandsOfTheWeekFragment, joinPoint);
    }
}
