/*
 * Lets around advice run the defaulting variant of the fragment's showError body, reading the
 * fragment, two flags, an int mask, a marker object and the JoinPoint from state slots 0 to 5.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SubscriptionListFragment$AjcClosure47`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        val isServerError = Conversions.booleanValue(state[1])
        val isNetworkError = Conversions.booleanValue(state[2])
        // The mask in slot 3 is unboxed to an int, while the marker in slot 4 is passed on without
        // any cast.
        val defaultMask = Conversions.intValue(state[3])
        val defaultMarker = state[4]
        val thisJoinPoint = state[5] as JoinPoint
        SubscriptionListFragment.`showError$default_aroundBody46`(argThis, isServerError, isNetworkError, defaultMask, defaultMarker, thisJoinPoint)
        return null
    }
}
