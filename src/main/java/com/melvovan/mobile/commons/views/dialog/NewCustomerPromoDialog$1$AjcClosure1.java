/*
 * Lets CrashHandleAspect run the back-press body of NewCustomerPromoDialog$1 when it proceeds. The
 * stored state is unpacked as the dialog and the join point, and null is returned because the body
 * is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$1$AjcClosure1 extends AroundClosure {
    public NewCustomerPromoDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog$1.onBackPressed_aroundBody0((NewCustomerPromoDialog$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
