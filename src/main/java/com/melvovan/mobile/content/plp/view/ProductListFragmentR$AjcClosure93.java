/*
 * Around closure for setProductCount_aroundBody92, holding the fragment, the count as a String and
 * the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure93 extends AroundClosure {
    public ProductListFragmentR$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // The count arrives as a String, not a number, so no unboxing happens here; run returns
        // null.
        ProductListFragmentR.setProductCount_aroundBody92((ProductListFragmentR)temp[0], (String)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
