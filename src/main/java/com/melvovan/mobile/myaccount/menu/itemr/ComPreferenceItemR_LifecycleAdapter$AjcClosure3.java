/*
 * Lets the myaccount-module crash interceptor proceed into callMethods_aroundBody2, which adds the
 * second interceptor layer; run ignores its own arguments and rebuilds the call from the six
 * captured values in the order adapter, owner, event, onAny, logger, JoinPoint.
 */
package com.melvovan.mobile.myaccount.menu.itemr;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComPreferenceItemR_LifecycleAdapter$AjcClosure3 extends AroundClosure {
    public ComPreferenceItemR_LifecycleAdapter$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // onAny was stored boxed, so it is unboxed back to a boolean here; null is returned
        // because the body is void.
        ComPreferenceItemR_LifecycleAdapter.callMethods_aroundBody2((ComPreferenceItemR_LifecycleAdapter) state[0], (LifecycleOwner) state[1], (Lifecycle.Event) state[2], Conversions.booleanValue(state[3]), (MethodCallsLogger) state[4], (JoinPoint) state[5]);
        return null;
    }
}
