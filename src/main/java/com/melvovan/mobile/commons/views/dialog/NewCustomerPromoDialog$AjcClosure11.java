/*
 * Lets CrashHandleAspect run the onCreateDialog body. It unpacks the dialog, the saved-state
 * Bundle and the join point, then returns the body's result to the aspect.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure11 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewCustomerPromoDialog.onCreateDialog_aroundBody10((NewCustomerPromoDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    }
}
