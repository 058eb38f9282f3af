/*
 * Defers createGridAdapter_aroundBody22 for a fragment until AspectJ around advice runs it, then
 * hands back whatever that body returns.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateGridAdapterClosure extends AroundClosure {
    public CreateGridAdapterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // Unlike the void closures, this passes the body's value back to the advice.
        return BrandsOfTheWeekFragmentR.createGridAdapter_aroundBody22(brandsOfTheWeekFragment, joinPoint);
    }
}
