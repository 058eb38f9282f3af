/*
 * Lets around advice proceed into BrandsActivity's setBrandsHeader body, casting the activity, the
 * header String and the JoinPoint out of the state array in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure25 extends AroundClosure {
    public BrandsActivity$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        BrandsActivity.setBrandsHeader_aroundBody24((BrandsActivity) closureState[0], (String) closureState[1], (JoinPoint) closureState[2]);
        // The body returns nothing, so the advice gets null back.
        return null;
    }
}
