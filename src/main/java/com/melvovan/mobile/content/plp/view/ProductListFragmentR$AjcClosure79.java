/*
 * Lets around advice proceed into getAdapter_aroundBody78 and obtain its value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure79 extends AroundClosure {
    public ProductListFragmentR$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // The body's result is returned as an Object, so the advice must cast it back to use it.
        return ProductListFragmentR.getAdapter_aroundBody78((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
    }
}
