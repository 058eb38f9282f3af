/*
 * Lets CrashHandleAspect run the setMessage2 body. It unpacks the dialog, the second message
 * string and the join point, and returns null for the void setter.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure23 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.setMessage2_aroundBody22((NewCustomerPromoDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
