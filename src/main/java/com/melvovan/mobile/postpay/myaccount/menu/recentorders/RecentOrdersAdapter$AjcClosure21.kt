/*
 * Captures a TextView, an order status and an order item so that around advice can proceed into
 * RecentOrdersAdapter.setRightButton_aroundBody20.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure21` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The slot order must match the order in which the state array was filled: adapter,
        // TextView, status, item, join point. A shifted slot fails its cast.
        RecentOrdersAdapter.setRightButton_aroundBody20(state[0] as RecentOrdersAdapter?, state[1] as TextView?, state[2] as OrderStatus?, state[3] as RecentOrderItemModel?, state[4] as JoinPoint?)
        return null
    }
}
