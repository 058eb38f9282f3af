/*
 * Lets CrashHandleAspect run the body of the lambda created in bindView. It unpacks the dialog,
 * the View passed to the lambda and the join point, and returns null.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure31 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog._lambda$bindView$0_aroundBody30((NewCustomerPromoDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
