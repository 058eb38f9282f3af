/*
 * Lets CrashHandleAspect run the getOnDialogAction body. It unpacks the dialog and the join point,
 * then returns the current action handler, which may be null.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure27 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewCustomerPromoDialog.getOnDialogAction_aroundBody26((NewCustomerPromoDialog) state[0], (JoinPoint) state[1]);
    }
}
