/*
 * Packs one lifecycle dispatch into an AspectJ around closure, so that CrashHandleAspect can run
 * the dispatch body later by calling run.
 */
package com.melvovan.mobile.postpay.myaccount.menu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComPreferenceItem_LifecycleAdapter$AjcClosure1 extends AroundClosure {


    public ComPreferenceItem_LifecycleAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        // Unpacks state in the fixed order that callMethodsThroughAspect builds it: adapter,
        // owner, event, onAny, logger, join point; onAny travels boxed and is unboxed here, and
        // the args parameter is not read.
        ComPreferenceItem_LifecycleAdapter.callMethodsAroundBody((ComPreferenceItem_LifecycleAdapter) state[0], (LifecycleOwner) state[1], (Lifecycle.Event) state[2], Conversions.booleanValue(state[3]), (MethodCallsLogger) state[4], (JoinPoint) (state[5]));
        return null;
    }
}
