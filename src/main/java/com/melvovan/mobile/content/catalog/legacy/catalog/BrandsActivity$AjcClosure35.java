/*
 * Lets around advice proceed into BrandsActivity's onCreateOptionsMenu body, casting the activity,
 * the Menu and the JoinPoint out of the state array in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsActivity$AjcClosure35 extends AroundClosure {
    public BrandsActivity$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        // The body yields a primitive boolean; Conversions.booleanObject boxes it because run must
        // return an Object to the advice.
        return Conversions.booleanObject(BrandsActivity.onCreateOptionsMenu_aroundBody34((BrandsActivity) closureState[0], (Menu) closureState[1], (JoinPoint) closureState[2]));
    }
}
