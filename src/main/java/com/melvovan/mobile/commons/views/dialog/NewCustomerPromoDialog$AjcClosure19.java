/*
 * Lets CrashHandleAspect run the setTitle body. It unpacks the dialog, the title string and the
 * join point, and returns null for the void setter.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure19 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.setTitle_aroundBody18((NewCustomerPromoDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
