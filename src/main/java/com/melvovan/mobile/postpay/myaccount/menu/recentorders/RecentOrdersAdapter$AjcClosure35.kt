/*
 * Lets around advice proceed into RecentOrdersAdapter.getOrderStatus_aroundBody34 and receive the
 * status that it computes for an order item.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure35` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body's result is returned unchanged as Any?, so advice must cast it back to
        // OrderStatus.
        return RecentOrdersAdapter.getOrderStatus_aroundBody34(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as JoinPoint?)
    }
}
