/*
 * Lets around advice run the fragment's showError body with the fragment, two flags and the
 * JoinPoint read from state slots 0 to 3, always returning null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SubscriptionListFragment$AjcClosure45`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // The state array holds objects, so the two flags in slots 1 and 2 are unboxed to Boolean
        // before the call.
        val isServerError = Conversions.booleanValue(state[1])
        val isNetworkError = Conversions.booleanValue(state[2])
        val thisJoinPoint = state[3] as JoinPoint
        SubscriptionListFragment.showError_aroundBody44(argThis, isServerError, isNetworkError, thisJoinPoint)
        return null
    }
}
