/*
 * Holds the PwdObserver, Call, CustomDialogFragment2 and JoinPoint captured by showDialogError, so
 * that CrashHandleAspect can run showDialogError_aroundBody0 via run. Positions must match that
 * state array.
 */
package com.melvovan.mobile.postpay.legacy.account;

import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;

public class PwdObserver$AjcClosure1 extends AroundClosure {
    public PwdObserver$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        PwdObserver.showDialogError_aroundBody0((PwdObserver) state[0], (Call) state[1], (CustomDialogFragment2) state[2], (JoinPoint) state[3]);
        return null;
    }
}
