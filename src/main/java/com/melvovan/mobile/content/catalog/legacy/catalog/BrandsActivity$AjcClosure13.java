/*
 * Lets around advice proceed into BrandsActivity's getBottomNavigationView body, casting the
 * activity from state index 0 and the JoinPoint from index 1; run ignores info and returns the
 * body's result unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure13 extends AroundClosure {
    public BrandsActivity$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        return BrandsActivity.getBottomNavigationView_aroundBody12((BrandsActivity) closureState[0], (JoinPoint) closureState[1]);
    }
}
