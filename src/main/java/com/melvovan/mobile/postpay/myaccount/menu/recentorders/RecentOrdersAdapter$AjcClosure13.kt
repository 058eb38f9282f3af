/*
 * Captures an adapter, a TextView, an order status and an order item so that around advice can
 * proceed into RecentOrdersAdapter.setData_aroundBody12.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure13` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Each state slot is cast to a nullable type, so a null slot passes through, but an
        // element of the wrong type throws ClassCastException.
        RecentOrdersAdapter.setData_aroundBody12(state[0] as RecentOrdersAdapter?, state[1] as TextView?, state[2] as OrderStatus?, state[3] as RecentOrderItemModel?, state[4] as JoinPoint?)
        return null
    }
}
