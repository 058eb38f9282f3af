/*
 * Lets AspectJ around advice run the body of RecentOrderItemModel's static from call, which builds
 * a model from an OrderGroup and an Order.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RecentOrderItemModel$AjcClosure83`(os: Array<out Any?>) : AroundClosure(os) {

    public override fun run(os: Array<out Any?>): Any? {
        val state = state
        // No receiver occupies slot 0 here, so the two inputs come first and the JoinPoint comes
        // last.
        return RecentOrderItemModel.from_aroundBody82(
            state[0] as OrderGroup,
            state[1] as Order,
            state[2] as JoinPoint
        )
    }
}
