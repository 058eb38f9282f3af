/*
 * Closure that CrashHandleAspect runs for the observer's failure path, calling
 * onGetErrorMessage_aroundBody2 with the observer, throwable and join point.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$subscriptionListObserver$1$AjcClosure3` constructor(`array`: Array<out Any?>) : AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state //get constructor params
        // Slot 1 may hold null, since the throwable is cast as nullable; run returns null.
        `SubscriptionListFragment$subscriptionListObserver$1`.onGetErrorMessage_aroundBody2(objArray[0] as `SubscriptionListFragment$subscriptionListObserver$1`, objArray[1] as Throwable?, objArray[2] as JoinPoint)
        return null
    }
}
