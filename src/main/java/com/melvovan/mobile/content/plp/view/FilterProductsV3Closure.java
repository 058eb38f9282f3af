/*
 * Carries a fragment and a JoinPoint into AspectJ around advice, which runs
 * filterProductsV3_aroundBody6 through this closure's run method.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterProductsV3Closure extends AroundClosure {
    public FilterProductsV3Closure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        BrandsOfTheWeekFragmentR.filterProductsV3_aroundBody6(brandsOfTheWeekFragment, joinPoint);
        // The body is void, so proceeding in the advice yields null.
        return null;
    }
}
