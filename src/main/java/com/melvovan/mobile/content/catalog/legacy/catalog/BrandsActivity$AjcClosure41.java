/*
 * Lets around advice proceed into the BrandsActivity body behind the View lambda of onCreate,
 * casting the activity, the View and the JoinPoint out of state in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure41 extends AroundClosure {
    public BrandsActivity$AjcClosure41(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        BrandsActivity._lambda$onCreate$0_aroundBody40((BrandsActivity) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        // The body returns nothing, so the advice gets null back.
        return null;
    }
}
