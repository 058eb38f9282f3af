/*
 * Lets around advice proceed into RecentOrdersAdapter.gotoOrderDetail_aroundBody18, passing the
 * order item captured with the adapter and join point.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure19` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The item is read from state[1], not from args, so arguments supplied at proceed time do
        // not reach the body.
        RecentOrdersAdapter.gotoOrderDetail_aroundBody18(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as JoinPoint?)
        return null
    }
}
