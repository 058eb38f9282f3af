/*
 * Lets around advice proceed into RecentOrdersAdapter.gotoOrderHistory_aroundBody16 with the
 * adapter and join point kept in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure17` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only the two captured slots are read, and the call's value is discarded.
        RecentOrdersAdapter.gotoOrderHistory_aroundBody16(state[0] as RecentOrdersAdapter?, state[1] as JoinPoint?)
        return null
    }
}
