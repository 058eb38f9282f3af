/*
 * Closure that around advice runs to reach showProductListKt_aroundBody46 with the fragment, a
 * CategoryV3ProductList and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.CategoryV3ProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure47 extends AroundClosure {
    public ProductListFragmentR$AjcClosure47(Object[] args) {
        super(args);
    }

    /**
     * Values come only from the state given at construction, not from the args parameter, so the
     * advice sees null as the result.
     */
    public Object run(Object[] args) {
        Object[] temp = this.state;
        ProductListFragmentR.showProductListKt_aroundBody46((ProductListFragmentR)temp[0], (CategoryV3ProductList)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
