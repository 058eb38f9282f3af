/*
 * Lets around advice proceed into getProductList_aroundBody76 and obtain its value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure77 extends AroundClosure {
    public ProductListFragmentR$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Two slots are read, fragment and JoinPoint, and the body's result goes back to the
        // advice as an Object.
        return ProductListFragmentR.getProductList_aroundBody76((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
    }
}
