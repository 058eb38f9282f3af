/*
 * Closure that runs initWithCrashHandling for the dialog in its state; init hands it to the crash
 * aspect, so dialog setup passes through two aspect calls.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessfulRmaDialog$AjcClosure5 extends AroundClosure {
    public SuccessfulRmaDialog$AjcClosure5(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        SuccessfulRmaDialog.initWithCrashHandling((SuccessfulRmaDialog) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
