/*
 * Closure that CrashHandleAspect runs to do the refresh listener's work, calling
 * onRefresh_aroundBody0 with the listener and join point from its state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$onViewCreated$1$AjcClosure1` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state //get constructor params
        // Slot 0 must be the listener and slot 1 the join point; the body returns nothing, so run
        // returns null.
        `SubscriptionListFragment$onViewCreated$1`.onRefresh_aroundBody0(objArray[0] as `SubscriptionListFragment$onViewCreated$1`, objArray[1] as JoinPoint)
        return null
    }
}
