/*
 * Lets around advice proceed into RecentOrdersAdapter.trackAddToCart_aroundBody24 with the order
 * item captured alongside the adapter and join point.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure25` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body's value is not kept, and run returns null for Any?.
        RecentOrdersAdapter.trackAddToCart_aroundBody24(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as JoinPoint?)
        return null
    }
}
