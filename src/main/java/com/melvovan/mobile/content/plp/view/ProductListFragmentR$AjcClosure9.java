/*
 * Lets around advice proceed into getModule_aroundBody8 and obtain its value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure9 extends AroundClosure {
    public ProductListFragmentR$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Reads two slots, fragment and JoinPoint, and passes the body's result back as an Object.
        return ProductListFragmentR.getModule_aroundBody8((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
    }
}
