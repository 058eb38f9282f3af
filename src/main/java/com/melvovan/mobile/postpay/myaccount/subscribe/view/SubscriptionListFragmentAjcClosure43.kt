/*
 * Lets around advice run the fragment's fetchData body, taking the fragment from state slot 0 and
 * the JoinPoint from slot 1 and always returning null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure43`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        val thisJoinPoint = state[1] as JoinPoint
        SubscriptionListFragment.fetchData_aroundBody42(argThis, thisJoinPoint)
        return null
    }
}
