/*
 * Lets around advice proceed into RecentOrdersAdapter.reorder_aroundBody22 with a FragmentActivity
 * and an order item captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure23` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The activity is passed as it was stored, so a null in state[1] reaches the body as null.
        RecentOrdersAdapter.reorder_aroundBody22(state[0] as RecentOrdersAdapter?, state[1] as FragmentActivity?, state[2] as RecentOrderItemModel?, state[3] as JoinPoint?)
        return null
    }
}
