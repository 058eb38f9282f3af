/*
 * Lets CrashHandleAspect run the setMessage body. It unpacks the dialog, the message string and
 * the join point, and returns null for the void setter.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure21 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.setMessage_aroundBody20((NewCustomerPromoDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
