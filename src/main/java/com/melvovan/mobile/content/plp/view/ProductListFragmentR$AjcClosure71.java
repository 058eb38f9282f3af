/*
 * Around closure that proceeds into filterProductList_aroundBody70 for the fragment held in its
 * state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure71 extends AroundClosure {
    public ProductListFragmentR$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Only the fragment and JoinPoint are read, in slots 0 and 1; the advice receives null as
        // the result.
        ProductListFragmentR.filterProductList_aroundBody70((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
        return null;
    }
}
