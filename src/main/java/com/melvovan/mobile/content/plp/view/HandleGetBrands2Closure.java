/*
 * Lets AspectJ around advice call handleGetBrands2_aroundBody28 on a fragment with a
 * BrandsOfTheWeekResponse captured when the closure was created.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleGetBrands2Closure extends AroundClosure {
    public HandleGetBrands2Closure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        // If the slot holds another type, this cast fails with ClassCastException before the body
        // runs.
        BrandsOfTheWeekResponse brandsOfTheWeekResponse = (BrandsOfTheWeekResponse) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.handleGetBrands2_aroundBody28(brandsOfTheWeekFragment, brandsOfTheWeekResponse, joinPoint);
        return null;
    }
}
