/*
 * Lets around advice proceed into getRecyclerView_aroundBody80 and obtain its value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure81 extends AroundClosure {
    public ProductListFragmentR$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Reads the fragment and JoinPoint from slots 0 and 1 and returns the body's result as an
        // Object.
        return ProductListFragmentR.getRecyclerView_aroundBody80((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
    }
}
