/*
 * Lets CrashHandleAspect run the getLayout body. It unpacks the dialog and the join point, and
 * boxes the int result with Conversions.intObject, because the closure must return an Object.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewCustomerPromoDialog$AjcClosure9 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(NewCustomerPromoDialog.getLayout_aroundBody8((NewCustomerPromoDialog) state[0], (JoinPoint) state[1]));
    }
}
