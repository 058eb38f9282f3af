/*
 * Around closure that proceeds into onDestroy_aroundBody62 for the fragment held in its state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure63 extends AroundClosure {
    public ProductListFragmentR$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Reads the fragment from slot 0 and the JoinPoint from slot 1; nothing is returned to the
        // advice but null.
        ProductListFragmentR.onDestroy_aroundBody62((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
        return null;
    }
}
