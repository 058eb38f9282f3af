/*
 * Lets around advice proceed into BrandsActivity's closeSearchHistory body, casting the activity
 * from state index 0 and the JoinPoint from index 1, and ignoring info.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure33 extends AroundClosure {
    public BrandsActivity$AjcClosure33(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        BrandsActivity.closeSearchHistory_aroundBody32((BrandsActivity) closureState[0], (JoinPoint) closureState[1]);
        // The body returns nothing, so the advice gets null back.
        return null;
    }
}
