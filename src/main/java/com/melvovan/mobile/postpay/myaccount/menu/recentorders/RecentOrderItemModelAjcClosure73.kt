/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's copy call: the state array
 * carries the receiver, all twelve copy arguments and the join point, and run forwards them in
 * order.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RecentOrderItemModel$AjcClosure73`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // Values come from the state captured at construction. A null in any String or List slot
        // fails its non-null cast before the body runs.
        return RecentOrderItemModel.copy_aroundBody72(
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
            state[13] as JoinPoint
        )
    }
}
