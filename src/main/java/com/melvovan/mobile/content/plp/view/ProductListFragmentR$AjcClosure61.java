/*
 * Around closure that proceeds into onDetach_aroundBody60 for the fragment held in its state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure61 extends AroundClosure {
    public ProductListFragmentR$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Two slots are read, fragment then JoinPoint; no argument value is needed, and the advice
        // gets null.
        ProductListFragmentR.onDetach_aroundBody60((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
        return null;
    }
}
