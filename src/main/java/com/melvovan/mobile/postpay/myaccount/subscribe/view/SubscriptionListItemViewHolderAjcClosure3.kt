/*
 * Closure that CrashHandleAspect runs for getLlContainer, returning the holder's container layout
 * from getLlContainer_aroundBody2.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListItemViewHolder$AjcClosure3` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state //get constructor params
        // Slot 0 must be the holder and slot 1 the join point; the layout goes back untyped.
        return SubscriptionListItemViewHolder.getLlContainer_aroundBody2(objArray[0] as SubscriptionListItemViewHolder, objArray[1] as JoinPoint)
    }
}
