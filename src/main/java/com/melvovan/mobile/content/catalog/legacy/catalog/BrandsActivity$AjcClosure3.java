/*
 * Lets around advice proceed into BrandsActivity's setContentViewInner body, casting the activity
 * from state index 0 and the JoinPoint from index 1, and ignoring info.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure3 extends AroundClosure {
    public BrandsActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        BrandsActivity.setContentViewInner_aroundBody2((BrandsActivity) closureState[0], (JoinPoint) closureState[1]);
        // The body returns nothing, so null goes back.
        return null;
    }
}
