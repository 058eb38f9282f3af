/*
 * Wraps createLinearAdapter_aroundBody10 in an AroundClosure, so around advice can call that body
 * and get its return value from run.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure11 extends AroundClosure {

    public ProductListFragmentR$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ProductListFragmentR.createLinearAdapter_aroundBody10((ProductListFragmentR) state[0], (JoinPoint) state[1]);
    }

}
