/*
 * Holds the observer, the Throwable and the JoinPoint from handleOtherError, and run forwards them
 * to handleOtherError_aroundBody2, returning null.
 */
package com.melvovan.mobile.postpay.legacy.account;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PwdObserver$AjcClosure3 extends AroundClosure {
    public PwdObserver$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        PwdObserver.handleOtherError_aroundBody2((PwdObserver) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
