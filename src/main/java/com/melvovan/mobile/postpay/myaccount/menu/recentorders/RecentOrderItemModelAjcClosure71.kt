/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's component12 call once the
 * advice proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RecentOrderItemModel$AjcClosure71`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // The receiver sits at slot 0 and the JoinPoint at slot 1, so the casts must match that
        // order.
        return RecentOrderItemModel.component12_aroundBody70(
            state[0] as RecentOrderItemModel,
            state[1] as JoinPoint
        )
    }
}
