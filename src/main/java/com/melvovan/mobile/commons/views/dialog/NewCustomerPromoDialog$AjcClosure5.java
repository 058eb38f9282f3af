/*
 * Lets CrashHandleAspect run the onDestroyView body. It unpacks the dialog and the join point from
 * the stored state and returns null for the void callback.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure5 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.onDestroyView_aroundBody4((NewCustomerPromoDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
