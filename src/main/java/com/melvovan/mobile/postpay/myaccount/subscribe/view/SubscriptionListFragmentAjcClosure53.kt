/*
 * Runs the fragment's showError body under an around advice, passing two boolean flags that the
 * closure state holds boxed.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SubscriptionListFragment$AjcClosure53` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // Slots 1 and 2 hold boxed Booleans, and Conversions.booleanValue unboxes them into the
        // plain booleans the body takes.
        SubscriptionListFragment.`access$showError_aroundBody52`(objArray[0] as SubscriptionListFragment, Conversions.booleanValue(objArray[1]), Conversions.booleanValue(objArray[2]), objArray[3] as JoinPoint)
        return null
    }
}
