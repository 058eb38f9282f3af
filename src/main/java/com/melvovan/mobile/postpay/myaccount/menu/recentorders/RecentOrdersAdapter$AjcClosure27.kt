/*
 * Lets around advice proceed into RecentOrdersAdapter.getQuantity_aroundBody26, which takes an
 * order item and a string and yields an Int quantity.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure27` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The Int result is boxed so that advice receives it as an Object. For example, a result
        // of 3 returns as a boxed 3.
        return Conversions.intObject(RecentOrdersAdapter.getQuantity_aroundBody26(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as String?, state[3] as JoinPoint?))
    }
}
