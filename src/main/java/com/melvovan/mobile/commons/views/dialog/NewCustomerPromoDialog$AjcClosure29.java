/*
 * Lets CrashHandleAspect run the setOnDialogAction body. It unpacks the dialog, the new
 * OnDialogAction and the join point, and returns null. The click listener in
 * NewCustomerPromoDialog$3 reads that handler back.
 */
package com.melvovan.mobile.commons.views.dialog;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure29 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.setOnDialogAction_aroundBody28((NewCustomerPromoDialog) state[0], (OnDialogAction) state[1], (JoinPoint) state[2]);
        return null;
    }
}
