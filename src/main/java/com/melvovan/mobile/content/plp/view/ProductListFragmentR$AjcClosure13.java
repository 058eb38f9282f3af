/*
 * Wraps createGridAdapter_aroundBody12 in an AroundClosure, so around advice can call that body
 * and receive its return value from run.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure13 extends AroundClosure {

    public ProductListFragmentR$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ProductListFragmentR.createGridAdapter_aroundBody12((ProductListFragmentR) state[0], (JoinPoint) state[1]);
    }

}
