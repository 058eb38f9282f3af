package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.runtime.internal.AroundClosure

// Runs the observer's error handler with the state captured by the crash-handling aspect.
public class SubscriptionDetailOnErrorClosure(os: Array<out Any>) :
        AroundClosure(os) {
    override fun run(args: Array<out Any?>): Any? {
        // State order is fixed: index 0 is the observer, index 1 the throwable; a different order
        // fails the casts.
        val state: Array<Any> = this.getState() as Array<Any>
        (state[0] as SubscriptionDetailObserver).onGetErrorMessage(state[1] as Throwable)
        // The wrapped handler returns nothing, so null is returned.
        return null;
    }

}
