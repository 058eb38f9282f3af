/*
 * Lets around advice run the setter body for the fragment's list adapter, unpacking the fragment,
 * the adapter and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure11`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // The adapter slot may hold null, and that null reaches the setter body unchanged.
        val subscriptionListAdapter = state[1] as SubscriptionListAdapter?
        val thisJoinPoint = state[2] as JoinPoint
        SubscriptionListFragment.setMSubscriptionListAdapter_aroundBody10(argThis, subscriptionListAdapter, thisJoinPoint)
        return null
    }
}
