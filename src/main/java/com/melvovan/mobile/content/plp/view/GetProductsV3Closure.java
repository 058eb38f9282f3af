/*
 * Defers getProductsV3_aroundBody4 for a fragment until AspectJ around advice calls run with the
 * captured state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetProductsV3Closure extends AroundClosure {
    public GetProductsV3Closure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        BrandsOfTheWeekFragmentR.getProductsV3_aroundBody4(brandsOfTheWeekFragment, joinPoint);
        // The body is void, so the advice receives null.
        return null;
    }
}
