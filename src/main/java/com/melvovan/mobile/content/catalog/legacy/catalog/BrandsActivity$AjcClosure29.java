/*
 * Lets around advice proceed into BrandsActivity's showBrandsHeaderContainer body, casting the
 * activity from state index 0 and the JoinPoint from index 1, and ignoring info.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure29 extends AroundClosure {
    public BrandsActivity$AjcClosure29(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        BrandsActivity.showBrandsHeaderContainer_aroundBody28((BrandsActivity) closureState[0], (JoinPoint) closureState[1]);
        // The body returns nothing, so the advice gets null back.
        return null;
    }
}
