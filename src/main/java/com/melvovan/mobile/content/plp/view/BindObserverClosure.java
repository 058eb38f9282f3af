/*
 * Holds a fragment and a JoinPoint and, when AspectJ advice runs it, calls
 * bindObserver_aroundBody14 with them.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindObserverClosure extends AroundClosure {
    public BindObserverClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR ProductListFragment = (BrandsOfTheWeekFragmentR) state[0];
        // Only two slots are read: the fragment at index 0 and the join point at index 1.
        JoinPoint joinPoint = (JoinPoint) state[1];
        BrandsOfTheWeekFragmentR.bindObserver_aroundBody14(ProductListFragment, joinPoint);
        return null;
    }
}
