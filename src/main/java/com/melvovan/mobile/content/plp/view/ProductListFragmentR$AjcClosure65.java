/*
 * Around closure for the no-argument update_aroundBody64, keeping the fragment and JoinPoint in
 * its state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure65 extends AroundClosure {
    public ProductListFragmentR$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // It differs from the int update closure only by the missing slot; here slot 1 is the
        // JoinPoint, and run yields null.
        ProductListFragmentR.update_aroundBody64((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
        return null;
    }
}
