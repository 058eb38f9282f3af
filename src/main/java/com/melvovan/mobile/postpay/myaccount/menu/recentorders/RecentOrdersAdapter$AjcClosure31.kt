/*
 * Lets around advice proceed into RecentOrdersAdapter.setStatusInfo_aroundBody30 with a TextView
 * and an order status captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure31` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot order is adapter, TextView, status, join point. A different order in the stored
        // array would fail the casts.
        RecentOrdersAdapter.setStatusInfo_aroundBody30(state[0] as RecentOrdersAdapter?, state[1] as TextView?, state[2] as OrderStatus?, state[3] as JoinPoint?)
        return null
    }
}
