/*
 * Around closure that proceeds into onResume_aroundBody72 for the fragment held in its state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure73 extends AroundClosure {
    public ProductListFragmentR$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot 0 must be a ProductListFragmentR and slot 1 a JoinPoint, or the casts throw; run
        // yields null.
        ProductListFragmentR.onResume_aroundBody72((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
        return null;
    }
}
