/*
 * Carries a fragment and a JoinPoint so that AspectJ around advice can run next_aroundBody8 later.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextClosure extends AroundClosure {
    public NextClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // This is reached only when the advice proceeds. If it never proceeds, the body does not
        // run.
        BrandsOfTheWeekFragmentR.next_aroundBody8(brandsOfTheWeekFragment, joinPoint);
        return null;
    }
}
