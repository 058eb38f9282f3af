/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's hashCode call when the advice
 * proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RecentOrderItemModel$AjcClosure79`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // The body yields a primitive int, but run must return Any?, so Conversions.intObject
        // boxes the hash before it goes back to the advice.
        return Conversions.intObject(
            RecentOrderItemModel.hashCode_aroundBody78(
                state[0] as RecentOrderItemModel,
                state[1] as JoinPoint
            )
        )
    }
}
