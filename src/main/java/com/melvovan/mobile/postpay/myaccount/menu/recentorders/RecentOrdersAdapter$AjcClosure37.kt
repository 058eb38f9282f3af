/*
 * Lets around advice proceed into RecentOrdersAdapter.getActivity_aroundBody36 using only the
 * adapter and join point from the state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure37` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The result is returned as Any? with no conversion.
        return RecentOrdersAdapter.getActivity_aroundBody36(state[0] as RecentOrdersAdapter?, state[1] as JoinPoint?)
    }
}
