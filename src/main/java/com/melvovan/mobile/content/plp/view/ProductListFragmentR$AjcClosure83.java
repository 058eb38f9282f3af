/*
 * Lets around advice proceed into shouldHidePeekabooProduct_aroundBody82 and get its boolean
 * answer.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure83 extends AroundClosure {
    public ProductListFragmentR$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // run must return an Object, so Conversions.booleanObject boxes the primitive result; a
        // true from the body reaches the advice as a Boolean true.
        return Conversions.booleanObject(ProductListFragmentR.shouldHidePeekabooProduct_aroundBody82((ProductListFragmentR)temp[0], (JoinPoint)temp[1]));
    }
}
