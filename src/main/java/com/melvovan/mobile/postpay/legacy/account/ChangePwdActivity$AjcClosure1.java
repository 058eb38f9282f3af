/*
 * Carries the receiver, Bundle and JoinPoint from ChangePwdActivity.onCreate so CrashHandleAspect
 * can invoke onCreate_aroundBody0 through run. Args are ignored and null is returned for the void
 * result.
 */
package com.melvovan.mobile.postpay.legacy.account;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangePwdActivity$AjcClosure1 extends AroundClosure {
    public ChangePwdActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangePwdActivity.onCreate_aroundBody0((ChangePwdActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
