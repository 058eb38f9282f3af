/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's equals call when the advice
 * proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RecentOrderItemModel$AjcClosure81`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // The compared object at state[1] is passed uncast, so any type or null reaches the body.
        // The boolean result is boxed by Conversions.booleanObject.
        return Conversions.booleanObject(
            RecentOrderItemModel.equals_aroundBody80(
                state[0] as RecentOrderItemModel,
                state[1],
                state[2] as JoinPoint
            )
        )
    }
}
