/*
 * Wraps a pending call to BrandsOfTheWeekFragmentR.access$000_aroundBody34 so that AspectJ around
 * advice can run it later.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccessClosure extends AroundClosure {
    public AccessClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State holds the fragment, the BrandsOfTheWeekResponse and the JoinPoint in that order.
        // Any other order fails these casts with ClassCastException before the body runs.
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        BrandsOfTheWeekResponse brandsOfTheWeekResponse = (BrandsOfTheWeekResponse) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.access$000_aroundBody34(brandsOfTheWeekFragment, brandsOfTheWeekResponse, joinPoint);
        return null;
    }
}
