/*
 * Lets around advice proceed into RecentOrdersAdapter.trackPackage_aroundBody28 with the order
 * item held in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure29` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state slots are read in the order adapter, item, join point, and any args passed to
        // run are ignored.
        RecentOrdersAdapter.trackPackage_aroundBody28(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as JoinPoint?)
        return null
    }
}
