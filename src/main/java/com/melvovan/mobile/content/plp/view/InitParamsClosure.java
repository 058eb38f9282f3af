/*
 * Defers initParams_aroundBody2 for a fragment and a Bundle until AspectJ around advice runs the
 * closure.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitParamsClosure extends AroundClosure {
    public InitParamsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        Bundle bundle = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The join point from slot 2 is passed as the body's last argument. run returns null
        // because the body is void.
        BrandsOfTheWeekFragmentR.initParams_aroundBody2(brandsOfTheWeekFragment, bundle, joinPoint);
        return null;
    }
}
