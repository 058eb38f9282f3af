/*
 * Lets an around advice run the fragment's cached view lookup and hands the found view back as the
 * closure's result.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SubscriptionListFragment$AjcClosure55` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // Conversions.intValue unboxes the view id from slot 1; unlike the closures for methods
        // without a result, this one returns the body's result.
        return SubscriptionListFragment.`_$_findCachedViewById_aroundBody54`(objArray[0] as SubscriptionListFragment, Conversions.intValue(objArray[1]), objArray[2] as JoinPoint)
    }
}
