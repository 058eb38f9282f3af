/*
 * This is the inner closure of the init chain. run calls initBody with the dialog and join point
 * held in state. It returns null because init is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOrderRequestDialog$AjcClosure3 extends AroundClosure {
    public CancelOrderRequestDialog$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        CancelOrderRequestDialog.initBody((CancelOrderRequestDialog) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
