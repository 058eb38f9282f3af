/*
 * Lets around advice proceed into the adapter's getItemViewType body for a position stored in the
 * closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure5` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The position is unboxed from state[1] and the resulting type is boxed again. For
        // example, a stored position 0 yields the boxed Int that the body returns for it.
        return Conversions.intObject(RecentOrdersAdapter.getItemViewType_aroundBody4(state[0] as RecentOrdersAdapter?, Conversions.intValue(state[1]), state[2] as JoinPoint?))
    }
}
