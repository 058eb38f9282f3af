/*
 * Lets around advice proceed into getListTitleText_aroundBody56 and get its value back.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure57 extends AroundClosure {
    public ProductListFragmentR$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Only two slots here, fragment and JoinPoint; the body's result is handed to the advice
        // as an Object.
        return ProductListFragmentR.getListTitleText_aroundBody56((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
    }
}
