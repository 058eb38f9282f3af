/*
 * Lets around advice proceed into RecentOrdersAdapter.setDisplayColor_aroundBody32 with a TextView
 * and an order status kept in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure33` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The call's value is discarded, and run returns null for Any?.
        RecentOrdersAdapter.setDisplayColor_aroundBody32(state[0] as RecentOrdersAdapter?, state[1] as TextView?, state[2] as OrderStatus?, state[3] as JoinPoint?)
        return null
    }
}
