/*
 * Lets around advice proceed into RecentOrdersAdapter.access$gotoOrderHistory_aroundBody42 using
 * the adapter and join point stored in the state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure43` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only state[0] and state[1] are read, and the result is not returned.
        RecentOrdersAdapter.`access$gotoOrderHistory_aroundBody42`(state[0] as RecentOrdersAdapter?, state[1] as JoinPoint?)
        return null
    }
}
