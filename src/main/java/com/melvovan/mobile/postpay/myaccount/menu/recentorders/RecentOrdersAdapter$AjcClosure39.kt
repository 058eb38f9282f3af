/*
 * Lets around advice proceed into RecentOrdersAdapter.getList_aroundBody38 using the adapter and
 * join point captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure39` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The list is returned as Any?, so its element type is not checked here.
        return RecentOrdersAdapter.getList_aroundBody38(state[0] as RecentOrdersAdapter?, state[1] as JoinPoint?)
    }
}
