/*
 * Lets around advice run the empty-state binding setter body, unpacking the fragment, the binding
 * and the JoinPoint from state slots 0, 1 and 2 in that order.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.databinding.SubscriptionListEmptyBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure17`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // A null binding is allowed here and is passed straight to the setter body.
        val subscriptionListEmptyBinding = state[1] as SubscriptionListEmptyBinding?
        val thisJoinPoint = state[2] as JoinPoint
        SubscriptionListFragment.setEmptyBinding_aroundBody16(argThis, subscriptionListEmptyBinding, thisJoinPoint)
        return null
    }
}
