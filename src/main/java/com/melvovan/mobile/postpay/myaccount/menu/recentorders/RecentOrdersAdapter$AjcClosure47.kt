/*
 * Lets around advice proceed into RecentOrdersAdapter.access$trackPackage_aroundBody46 with an
 * order item captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure47` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The item comes from state[1], not from the args given to run.
        RecentOrdersAdapter.`access$trackPackage_aroundBody46`(state[0] as RecentOrdersAdapter?, state[1] as RecentOrderItemModel?, state[2] as JoinPoint?)
        return null
    }
}
