/*
 * Lets around advice run updateFilterAndSortAmount_aroundBody134 later, with its single int
 * argument stored boxed in the AroundClosure state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure135 extends AroundClosure {

    public ProductListFragmentR$AjcClosure135(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns state[1] back into an int.
        ProductListFragmentR.updateFilterAndSortAmount_aroundBody134((ProductListFragmentR) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }

}
