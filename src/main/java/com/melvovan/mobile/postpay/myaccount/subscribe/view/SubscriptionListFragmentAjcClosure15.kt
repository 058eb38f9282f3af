/*
 * Lets around advice run the empty-state binding getter body, taking the fragment from state slot
 * 0 and the JoinPoint from slot 1 and returning the body's result unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure15`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        val thisJoinPoint = state[1] as JoinPoint
        return SubscriptionListFragment.getEmptyBinding_aroundBody14(argThis, thisJoinPoint)
    }
}
