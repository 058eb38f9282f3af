/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's toString call when the advice
 * proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RecentOrderItemModel$AjcClosure77`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // The state holds only the receiver and the JoinPoint.
        return RecentOrderItemModel.toString_aroundBody76(
            state[0] as RecentOrderItemModel,
            state[1] as JoinPoint
        )
    }
}
