/*
 * Lets around advice proceed into the BrandsActivity body behind the menu-item lambda of
 * onCreateOptionsMenu, casting the activity, the MenuItem and the JoinPoint out of state in that
 * order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsActivity$AjcClosure39 extends AroundClosure {
    public BrandsActivity$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] info) {
        Object[] closureState;
        closureState = this.state;
        // Conversions.booleanObject boxes the body's primitive boolean, since run must hand an
        // Object back to the advice.
        return Conversions.booleanObject(BrandsActivity._lambda$onCreateOptionsMenu$1_aroundBody38((BrandsActivity) closureState[0], (MenuItem) closureState[1], (JoinPoint) closureState[2]));
    }
}
