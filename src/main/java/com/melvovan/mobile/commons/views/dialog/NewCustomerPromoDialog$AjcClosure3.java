/*
 * Lets CrashHandleAspect run the bindView body. It unpacks the dialog, the root View to bind and
 * the join point, and returns null because binding returns nothing.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure3 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.bindView_aroundBody2((NewCustomerPromoDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
