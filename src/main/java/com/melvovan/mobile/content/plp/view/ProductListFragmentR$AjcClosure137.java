/*
 * Wraps updateFiltersAndSort_aroundBody136, which takes only the receiver and join point, in an
 * AroundClosure. run returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure137 extends AroundClosure {

    public ProductListFragmentR$AjcClosure137(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR.updateFiltersAndSort_aroundBody136((ProductListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }

}
