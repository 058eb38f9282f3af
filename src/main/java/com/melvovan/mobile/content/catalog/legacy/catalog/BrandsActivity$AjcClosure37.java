/*
 * Lets around advice proceed into BrandsActivity's enableToolbarPadding body, casting the activity
 * from state index 0 and the JoinPoint from index 1.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsActivity$AjcClosure37 extends AroundClosure {
    public BrandsActivity$AjcClosure37(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        // The primitive boolean result is boxed by Conversions.booleanObject, since run returns
        // Object.
        return Conversions.booleanObject(BrandsActivity.enableToolbarPadding_aroundBody36((BrandsActivity) closureState[0], (JoinPoint) closureState[1]));
    }
}
