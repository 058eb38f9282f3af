/*
 * Lets around advice proceed into RecentOrdersAdapter.access$reorder_aroundBody48 with a
 * FragmentActivity and an order item held in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure49` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The slot order is adapter, activity, item, join point. Each slot is cast to a nullable
        // type, so a null is passed through.
        RecentOrdersAdapter.`access$reorder_aroundBody48`(state[0] as RecentOrdersAdapter?, state[1] as FragmentActivity?, state[2] as RecentOrderItemModel?, state[3] as JoinPoint?)
        return null
    }
}
