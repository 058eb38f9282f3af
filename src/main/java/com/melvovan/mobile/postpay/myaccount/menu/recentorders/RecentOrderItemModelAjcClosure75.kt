/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's copy$default call. This is the
 * variant of copy that fills in default arguments, so its state holds two extra slots after the
 * twelve values.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RecentOrderItemModel$AjcClosure75`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // state[13] arrives boxed, and Conversions.intValue unboxes it to the int the body method
        // takes. state[14] passes through without a cast, and the JoinPoint moves to slot 15.
        return RecentOrderItemModel.`copy$default_aroundBody74`(
            state[0] as RecentOrderItemModel,
            state[1] as String,
            state[2] as Date?,
            state[3] as Date?,
            state[4] as Date?,
            state[5] as Int?,
            state[6] as String,
            state[7] as String,
            state[8] as String,
            state[9] as String,
            state[10] as List<OrderItemModel>,
            state[11] as List<OrderId>,
            state[12] as List<TrackingInfoModel>,
            Conversions.intValue(state[13]),
            state[14],
            state[15] as JoinPoint
        )
    }
}
