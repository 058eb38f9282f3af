/*
 * Closure for callApi; run passes the fragment and the JoinPoint from its state to
 * callApi_aroundBody12 and returns null as the result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure13 extends AroundClosure {
    public BrandsFragment$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsFragment.callApi_aroundBody12(((BrandsFragment) state[0]), (JoinPoint) state[1]);
        return null;
    }

}
