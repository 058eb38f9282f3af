/*
 * Wraps a call to ProductListFragmentR.getFiltersNameEncoded_aroundBody0 as an AroundClosure, so
 * around advice can run that body later and receive its return value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure1 extends AroundClosure {

    public ProductListFragmentR$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ProductListFragmentR.getFiltersNameEncoded_aroundBody0((ProductListFragmentR) state[0], (JoinPoint) state[1]);
    }

}
