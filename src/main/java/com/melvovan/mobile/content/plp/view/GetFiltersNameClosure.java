/*
 * Holds a fragment and a JoinPoint so that AspectJ around advice can call
 * getFiltersName_aroundBody12 and get back its result.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFiltersNameClosure extends AroundClosure {
    public GetFiltersNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // The body's value goes back to the advice unchanged.
        return BrandsOfTheWeekFragmentR.getFiltersName_aroundBody12(brandsOfTheWeekFragment, joinPoint);
    }
}
