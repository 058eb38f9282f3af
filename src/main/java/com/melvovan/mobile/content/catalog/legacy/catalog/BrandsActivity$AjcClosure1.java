/*
 * Lets around advice proceed into BrandsActivity's onCreate body, casting the activity, the
 * saved-state Bundle and the JoinPoint out of the state array in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure1 extends AroundClosure {
    public BrandsActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        BrandsActivity.onCreate_aroundBody0((BrandsActivity) closureState[0], (Bundle) closureState[1], (JoinPoint) closureState[2]);
        // The body returns nothing, so the advice gets null back.
        return null;
    }
}
