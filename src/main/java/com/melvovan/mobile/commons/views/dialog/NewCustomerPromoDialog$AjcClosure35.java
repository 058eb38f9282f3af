/*
 * Lets CrashHandleAspect run the onStop body. It unpacks the dialog and the join point from the
 * stored state and returns null for the void callback.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure35 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.onStop_aroundBody34((NewCustomerPromoDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
