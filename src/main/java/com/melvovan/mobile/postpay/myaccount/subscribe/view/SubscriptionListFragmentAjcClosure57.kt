/*
 * Runs the fragment's view-cache clearing body under an around advice, using the fragment and join
 * point stored in state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure57` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // Slot 0 must be the fragment and slot 1 the join point; the closure returns null.
        SubscriptionListFragment.`_$_clearFindViewByIdCache_aroundBody56`(objArray[0] as SubscriptionListFragment, objArray[1] as JoinPoint)
        return null
    }
}
