/*
 * Wraps getFiltersPath_aroundBody10 for a fragment so that AspectJ around advice can run it and
 * receive its return value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFiltersPathClosure extends AroundClosure {
    public GetFiltersPathClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // Reads only indices 0 and 1 of the captured state.
        return BrandsOfTheWeekFragmentR.getFiltersPath_aroundBody10(brandsOfTheWeekFragment, joinPoint);
    }
}
