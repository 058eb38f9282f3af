/*
 * Closure that CrashHandleAspect runs for getTvArrivingDate, returning the holder's arriving-date
 * view from getTvArrivingDate_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListItemViewHolder$AjcClosure1` constructor(`array`: Array<out Any?>) : AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state //get constructor params
        // The view is returned as Any?, and getTvArrivingDate casts it back to TextView?.
        return SubscriptionListItemViewHolder.getTvArrivingDate_aroundBody0(objArray[0] as SubscriptionListItemViewHolder, objArray[1] as JoinPoint)
    }
}
