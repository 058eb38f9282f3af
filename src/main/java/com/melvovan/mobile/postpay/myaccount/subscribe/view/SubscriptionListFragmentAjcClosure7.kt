/*
 * Runs the body tied to the adapter annotations under an around advice; no fragment instance is
 * involved.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure7` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // Only slot 0 is read, and it must hold the join point, since the static body takes no
        // receiver.
        SubscriptionListFragment.`mSubscriptionListAdapter$annotations_aroundBody6`(objArray[0] as JoinPoint)
        return null
    }
}
