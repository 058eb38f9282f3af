/*
 * Lets around advice proceed into BrandsActivity's getSearchBoxTabSeparator body, casting the
 * activity from state index 0 and the JoinPoint from index 1; run ignores info and returns the
 * body's result unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsActivity$AjcClosure21 extends AroundClosure {
    public BrandsActivity$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        return BrandsActivity.getSearchBoxTabSeparator_aroundBody20((BrandsActivity) closureState[0], (JoinPoint) closureState[1]);
    }
}
