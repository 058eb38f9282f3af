/*
 * Lets AspectJ around advice call getBrandsGridView_aroundBody30 on a fragment with the list of
 * brands captured at construction.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBrandsGridViewClosure extends AroundClosure {
    public GetBrandsGridViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        // The list is raw-typed here, so its element types are not checked until the body uses
        // them.
        List brands = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.getBrandsGridView_aroundBody30(brandsOfTheWeekFragment, brands, joinPoint);
        return null;
    }
}
