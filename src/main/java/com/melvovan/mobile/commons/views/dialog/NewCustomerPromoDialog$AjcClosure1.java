/*
 * A closure for the static factory body. Its state has no instance slot, only the dialog action, a
 * string and the join point. It returns what newInstance_aroundBody0 creates, so the aspect can
 * pass it on.
 */
package com.melvovan.mobile.commons.views.dialog;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure1 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewCustomerPromoDialog.newInstance_aroundBody0((OnDialogAction) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
