/*
 * Lets around advice run the fragment's binding annotations body, reading only the JoinPoint from
 * state slot 0 and always returning null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure1`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val thisJoinPoint = state[0] as JoinPoint
        SubscriptionListFragment.`binding$annotations_aroundBody0`(thisJoinPoint)
        return null
    }
}
