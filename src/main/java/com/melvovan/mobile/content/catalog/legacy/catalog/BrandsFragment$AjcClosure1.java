/*
 * Closure for BrandsFragment.newInstance; run returns the fragment that newInstance_aroundBody0
 * builds, and its state holds only a JoinPoint because newInstance takes no arguments.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure1 extends AroundClosure {
    public BrandsFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return BrandsFragment.newInstance_aroundBody0((JoinPoint) state[0]);
    }
}
