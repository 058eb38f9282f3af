/*
 * Lets CrashHandleAspect run the button-click body of NewCustomerPromoDialog$3. The stored state
 * is unpacked as the listener, the clicked view and the join point, and null is returned for the
 * void body.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$3$AjcClosure1 extends AroundClosure {
    public NewCustomerPromoDialog$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog$3.onClick_aroundBody0((NewCustomerPromoDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
