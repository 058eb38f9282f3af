/*
 * Closure that runs initDialog on the dialog and join point in its state; initWithCrashHandling
 * hands it to the crash aspect.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessfulRmaDialog$AjcClosure3 extends AroundClosure {
    public SuccessfulRmaDialog$AjcClosure3(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        SuccessfulRmaDialog.initDialog((SuccessfulRmaDialog) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
