/*
 * Lets around advice proceed into RecentOrdersAdapter.access$gotoOrderDetail_aroundBody40 with an
 * order item captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure41` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The name is used as written, in backticks because it contains a dollar sign. The
        // arguments come from state, and the call's value is discarded.
        RecentOrdersAdapter.`access$gotoOrderDetail_aroundBody40`(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as JoinPoint?)
        return null
    }
}
