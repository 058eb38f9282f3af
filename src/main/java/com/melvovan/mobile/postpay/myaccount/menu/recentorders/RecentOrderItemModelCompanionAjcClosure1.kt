/*
 * Lets AspectJ around advice run the body of the from call on RecentOrderItemModel's Companion,
 * which takes an OrderGroup and an Order.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RecentOrderItemModel$Companion$AjcClosure1`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // Unlike the static from closure, slot 0 holds the Companion instance, which shifts both
        // inputs to slots 1 and 2 and the JoinPoint to slot 3.
        return RecentOrderItemModel.Companion.from_aroundBody0(
            state[0] as RecentOrderItemModel.Companion,
            state[1] as OrderGroup,
            state[2] as Order,
            state[3] as JoinPoint
        )
    }
}
